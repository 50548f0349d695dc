package unnamed

/** The main screen switched to the page at [position]. */
class PageSwitchEvent(val position: Int)
