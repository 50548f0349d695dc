package unnamed

/** The rewarded ad for [rewardedPosition] failed to load or show. */
class RewardFailEvent(val rewardedPosition: Int)
