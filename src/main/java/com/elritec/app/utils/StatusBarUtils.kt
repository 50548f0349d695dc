/*
 * Window helpers that either let the layout draw under a transparent status bar or give the bar a
 * solid color, plus a lookup of the bar's height.
 */
package com.elritec.app.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {
    fun  makeLayoutImmerseStatusBar(context : Activity){
        context.window.decorView.apply {
            // These flags let the content draw behind the status bar, and the transparent color
            // set below keeps that content visible.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        context.window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarColor(context: Activity,color: Int){
        // Translucent status is cleared and drawing of system bar backgrounds is requested, so the
        // color assigned next shows.
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        context.window.statusBarColor = color
    }

    /**
     * The platform dimension is found by name; if it is missing, the identifier is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    fun getStatusBarHeight(context: Activity): Int {
        return context.resources.getDimensionPixelSize(
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        )
    }
}
