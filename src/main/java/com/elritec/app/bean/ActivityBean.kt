/*
 * Data holder for one activity; only receiveType can change after construction, and timerTime may
 * be null.
 */
package com.elritec.app.bean

data class ActivityBean(
    val activityId: String,
    val activityName: String,
    val activityType: Int,
    val awardPeriod: Int,
    val displayMultiple: String,
    val maxTimes: Int,
    val realMultiple: Int,
    var receiveType: Int,
    val unusedNum: Int,
    val timerTime: Int?
)
