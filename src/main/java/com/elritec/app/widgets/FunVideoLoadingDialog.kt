/*
 * Shows a full-width centred loading dialog whose progress view widens from 100dp to 220dp over
 * three seconds. showDialog starts a fresh animation and then shows the dialog. Dismissing the
 * dialog pauses the animation, and the next showDialog replaces it.
 */
package com.elritec.app.widgets

import android.animation.ValueAnimator
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.admvvm.frame.utils.DensityUtils

import com.happy.happywalk.R

class FunVideoLoadingDialog(mContext: FragmentActivity, themeResId: Int) :
    Dialog(mContext, themeResId) {
    private lateinit var activity: FragmentActivity
    private val progressView by lazy {
        findViewById<View>(R.id.progress)
    }

    private var animator: ValueAnimator? = null

    /**
     * This init block runs before the secondary constructor's body, so that path assigns activity
     * twice.
     */
    init {
        activity = mContext
        initDialog()
    }

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        this.activity = context
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_fun_video_loading)
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window.attributes
        params.y = 0
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        setOnDismissListener {
            animator?.pause()
        }
    }

    private fun startAnimator() {
        // The old animator is paused before it is replaced, so two animators never update the
        // width together.
        animator?.pause()
        animator = ValueAnimator.ofInt(DensityUtils.dp2px(100f), DensityUtils.dp2px(220f))
        animator?.run {
            duration = 3000
            addUpdateListener {
                // The cast needs the progress view to sit inside a LinearLayout.
                val params = progressView.layoutParams as LinearLayout.LayoutParams
                params.width = it.animatedValue as Int
                progressView.layoutParams = params
            }
            start()
        }
    }

    fun showDialog() {
        startAnimator()
        show()
    }

}
