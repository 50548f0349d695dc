package unnamed

/** A rewarded ad for the screen at [rewardedPosition] started loading. */
class RewardStartEvent(val rewardedPosition: Int)
