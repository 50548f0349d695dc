/*
 * Immutable element in which only configId is nullable, defaulting to null when omitted.
 */
package com.elritec.app.bean

data class SignInAwardConfigTaskListElement(
    val coinNum: Int,
    val coinUnit: Int,
    val configId: String? = null,
    val dayNum: Int,
    val finishFlag: Int,
    val name: String
)
