package unnamed

/** Asks the screens that subscribe to it to finish. */
class CloseActivityEvent
