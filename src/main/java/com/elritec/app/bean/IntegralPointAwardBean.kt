/*
 * Immutable award record whose flags, status and types are Int codes rather than Booleans.
 */
package com.elritec.app.bean

data class IntegralPointAwardBean(
    val adMultipleFlag: Int,
    val adMultipleText: String,
    val awardStatus: Int,
    val coinNum: Int,
    val coinUnit: Int,
    val configId: String,
    val configTime: String,
    val receiveFlag: Int,
    val receiveType: Int
)
