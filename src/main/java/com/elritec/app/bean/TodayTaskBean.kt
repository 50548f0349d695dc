/*
 * Wraps the walk award task list; equality compares the whole list.
 */
package com.elritec.app.bean

data class TodayTaskBean(
    val walkAwardTaskList: List<WalkAwardTask>
)
