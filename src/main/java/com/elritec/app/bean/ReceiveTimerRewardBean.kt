/*
 * Immutable pairing of an Int coin amount with a String task id.
 */
package com.elritec.app.bean

data class ReceiveTimerRewardBean(
    val rewardCoin: Int,
    val taskId: String
)
