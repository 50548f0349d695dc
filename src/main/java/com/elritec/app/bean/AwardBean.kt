/*
 * Holds an award's coin count; recordId and displayMultiple may be null.
 */
package com.elritec.app.bean

data class AwardBean(
        val recordId:String?,
        val coinNum:Int,
        val displayMultiple: String?
)
