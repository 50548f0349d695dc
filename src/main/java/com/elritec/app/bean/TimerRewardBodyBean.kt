package com.elritec.app.bean

// 计时领奖参数
data class TimerRewardBodyBean(
    val watchRewardVideo: String,
    val taskId: String
)
