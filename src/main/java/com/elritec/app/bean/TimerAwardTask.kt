/*
 * Holds one timed reward task as an immutable data class; taskDate and timerStopTime stay unparsed
 * strings.
 */
package com.elritec.app.bean

data class TimerAwardTask(
    val coinMax: Int,
    val displayRewardRatio: String,
    val realCoin: Int,
    val rewardMode: Int,
    val taskDate: String,
    val taskId: String,
    val taskStatus: Int,
    val taskType: Int,
    val timerStopTime: String,
    val timerTime: Int,
    val userId: String,
    val videoReward: Int
)
