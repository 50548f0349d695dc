/*
 * Pairs a guide's text and index with a clickBtn callback of type UnitAction.
 */
package com.elritec.app.bean

import unnamed.UnitAction

data class GuideBean(
        val title:String,
        val subTitle:String,
        val index:Int,
        val btnTxt:String,
        val clickBtn: UnitAction<Unit>
)
