/*
 * Pairs a step count with the date it was walked.
 */
package com.elritec.app.bean

data class WalkStepBean(
    val stepNum: Int,
    val walkDate: String
)
