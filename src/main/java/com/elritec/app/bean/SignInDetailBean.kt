/*
 * Pairs an Int count and flag with two lists of the same element type.
 */
package com.elritec.app.bean

data class SignInDetailBean(
    val continuousSignInNum: Int,
    val signInAwardConfigTaskList: List<SignInAwardConfigTaskListElement>,
    val todaySignInFlag: Int,
    val weeklySignAwardConfigList: List<SignInAwardConfigTaskListElement>
)
