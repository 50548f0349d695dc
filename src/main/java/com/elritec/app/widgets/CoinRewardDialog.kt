/*
 * A non-cancelable, full-width popup that shows a coin amount and offers two ways out: the exit
 * icon only closes it, while the view_open area runs a caller-supplied callback and then closes.
 * The constructor inflates the layout and finds the views, so setOpenNewListener and showDialog
 * work any time after construction.
 */
package com.elritec.app.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R

class CoinRewardDialog(mContext: FragmentActivity, themeResId: Int) : Dialog(mContext, themeResId) {
    private lateinit var activity:FragmentActivity
    private var openNewView: View? = null// 再来一次
    private var exitButton: ImageView? = null// 退出
    private var coinText: TextView? = null// 金币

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
        setContentView(R.layout.dialog_home_new)

        val window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        layoutParams.y = 0
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        setCanceledOnTouchOutside(false)
        this.setCancelable(false)

        exitButton = findViewById(R.id.iv_exit)
        coinText = findViewById(R.id.tv_coin)

        exitButton?.setOnClickListener {
            dismiss()
        }

        openNewView = findViewById<View?>(R.id.view_open)
    }

    fun setOpenNewListener(openNewListener: OpenNewListener) {

        // This replaces any earlier listener, and until it is called, tapping view_open does
        // nothing. The callback runs before dismiss, so the dialog is still showing while it runs.
        openNewView?.setOnClickListener {
            openNewListener.onOpenNew()
            dismiss()
        }
    }

    fun showDialog(coin: Int) {

        // The amount always gets a plus sign in front, so 50 shows as "+50" and -5 shows as "+-5".
        coinText?.text = "+$coin"
        this.show()
    }

    interface OpenNewListener {
        fun onOpenNew()
    }
}
