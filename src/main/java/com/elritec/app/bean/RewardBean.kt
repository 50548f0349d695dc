/*
 * Holds a single value, maxRewardCoin, kept as a String rather than a number.
 */
package com.elritec.app.bean

data class RewardBean(
    val maxRewardCoin: String
)
