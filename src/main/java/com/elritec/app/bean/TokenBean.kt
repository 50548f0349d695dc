package com.elritec.app.bean

/**
 * Unlike the other beans, fields are var, so token and userId can be reassigned.
 */
data class TokenBean(
    // token 值
    var token: String,
    // 用户id
    var userId: String,
)
