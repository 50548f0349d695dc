/*
 * Immutable pair of a String iv and a Long step value.
 */
package com.elritec.app.bean

data class StepAESBean(
    val iv: String,
    val step: Long
)
