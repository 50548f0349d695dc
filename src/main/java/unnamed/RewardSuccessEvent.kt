package unnamed

/** The user earned the reward of the rewarded ad shown for [rewardedPosition]. */
class RewardSuccessEvent(val rewardedPosition: Int, val taskId: String, val videoReward: Boolean)
