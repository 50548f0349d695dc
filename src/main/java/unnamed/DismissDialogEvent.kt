package unnamed

/** Asks the sign-in screen to close its dialog. */
class DismissDialogEvent
