/*
 * Holds a user's basic profile immutably; registerDate stays a plain string, unparsed here.
 */
package com.elritec.app.bean

data class UserBasicInfoBean(
    val county: String, // 区
    val deviceId: String,
    val headImg : String,// 头像
    val todaySignInFlag: Int, // 今日签到标记
    val status: Int,
    val continuousSignInNum: Int,
    val userId: String, // 用户id
    val registerDate: String // 注册时间
)
