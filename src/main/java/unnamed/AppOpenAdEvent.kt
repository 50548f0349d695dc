package unnamed

/** Tells the splash whether an app-open ad is on screen. */
class AppOpenAdEvent(val show: Boolean)
