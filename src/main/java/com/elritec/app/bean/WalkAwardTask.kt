/*
 * Holds one walk-step award task as returned by the home walk-task request.
 */
package com.elritec.app.bean

data class WalkAwardTask(
    val coinMax: Int,
    val displayRewardRatio: String,
    val realCoin: Int,
    val rewardMode: Int,
    val taskId: String,
    val taskStatus: Int,
    val userId: String,
    val videoReward: Int,
    val walkSteps: Int,
)
