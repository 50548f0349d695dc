/*
 * Holds two flags, isClick and needToNext, both required at construction.
 */
package com.elritec.app.bean

data class HomeGoogleFitBean(
        val isClick : Boolean,
        val needToNext : Boolean
)
