package unnamed

/** Asks the guide to move to its next page. */
class SwitchPageEvent
