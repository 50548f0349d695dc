/*
 * Immutable record of a String iv and requestId plus a Long timestamp.
 */
package com.elritec.app.bean

data class StepDecBean(
    val iv: String,
    val requestId: String,
    val timestamp: Long
)
