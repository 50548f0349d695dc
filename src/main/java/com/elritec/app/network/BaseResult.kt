/*
 * Common response envelope; only code 1 counts as success.
 */
package com.elritec.app.network

data class BaseResult<T>(
    val message: String,
    val code: Int,
    val result: T
) {
    fun code() = code

    fun msg() = message

    fun data() = result

    fun isSuccess() = code == 1
}
