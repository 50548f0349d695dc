/*
 * Makes a ViewPager ignore touch input. Both handlers return false, so swipes never change the
 * page, and pages change only from code such as setCurrentItem.
 */
package com.elritec.app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoTouchViewPager : ViewPager {

    /**
     * A null context throws at !! before the pager is built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
