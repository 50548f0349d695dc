/*
 * Pairs a Long step count with its walkDate string.
 */
package com.elritec.app.bean

data class UserWalkRecordBean(
    // 步数
    val stepNum: Long,
    // 日期
    val walkDate: String
)
