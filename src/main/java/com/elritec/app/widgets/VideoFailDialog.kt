/*
 * A non-cancelable, full-width popup using the video-fail layout. showDialog only displays it.
 * Both the exit text and the close icon just dismiss it, and nothing is reported back to the
 * caller.
 */
package com.elritec.app.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R

class VideoFailDialog(mContext: FragmentActivity, themeResId: Int) : Dialog(mContext, themeResId) {
    private lateinit var activity:FragmentActivity

    private var exitText: TextView? = null// 退出

    /**
     * The init block runs before the secondary constructor's body, so the views are already wired
     * and activity is already set when that body assigns it again.
     */
    init {
        activity = mContext
        initDialog()
    }

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        activity = context
    }


    /**
     * 居中显示、宽度铺满，点击外部不可关闭
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initDialog() {
        setContentView(R.layout.dialog_home_video_fail)

        val window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        layoutParams.y = 0
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        setCanceledOnTouchOutside(false)
        // Back presses and outside taps are both blocked, so tv_exit and iv_close are the only
        // ways to close the dialog.
        this.setCancelable(false)

        exitText = findViewById(R.id.tv_exit)

        exitText?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

    }



    fun showDialog(){
        this.show()
    }

}
