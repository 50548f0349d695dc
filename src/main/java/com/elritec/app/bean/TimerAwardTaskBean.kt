package com.elritec.app.bean

// 计时任务
data class TimerAwardTaskBean(
    val timerAwardTaskList: List<TimerAwardTask>
)
