package unnamed

/** The coin balance changed: subscribers reload it. */
class CoinUpdateEvent
