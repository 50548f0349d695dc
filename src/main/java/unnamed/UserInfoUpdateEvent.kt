package unnamed

/** The user info changed: subscribers reload it. */
class UserInfoUpdateEvent
