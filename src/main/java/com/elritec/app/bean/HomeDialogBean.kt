/*
 * Only type and coin are required; other fields default to 0, "0" or null.
 */
package com.elritec.app.bean

data class HomeDialogBean(
        val type:Int,
        val coin:Int,
        val rewardMode:Int=0,
        val watchRewardVideo:String="0",
        val videoReward:Int=0,
        val taskId:String?=null,
        )
