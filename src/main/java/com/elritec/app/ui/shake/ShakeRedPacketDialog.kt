/*
 * Shows a non-cancelable red packet popup with a coin amount and a five-second countdown. Tapping
 * the packet, or letting the countdown run out, loads a rewarded ad at position 2 and dismisses
 * the popup. A Timer thread posts each second to a Handler that updates the countdown text, and
 * dismissing the dialog cancels that Timer.
 */
package com.elritec.app.ui.shake

import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R
import java.util.Timer
import java.util.TimerTask
import unnamed.AdHelper

class ShakeRedPacketDialog : Dialog {
    private var activity: FragmentActivity

    /**
     * These lazy lookups run only after initDialog has set the content view, so the views exist.
     */
    private val coinTextLazy by lazy {
        findViewById<TextView>(R.id.tv_coin)
    }

    private val timeTextLazy by lazy {
        findViewById<TextView>(R.id.tv_time)
    }

    constructor(context: FragmentActivity) : super(context, R.style.trans_dialog) {
        activity = context
        initDialog()
    }

    constructor(mContext: FragmentActivity, themeResId: Int) : super(mContext, themeResId) {
        activity = mContext
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_shake_red_packet)

        val win = this.window!!
        win.setGravity(Gravity.CENTER)
        val lp = win.attributes
        lp.y = 0
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.attributes = lp

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_red_packet).setOnClickListener {
            showAds()
        }

        setOnDismissListener {
            timer?.cancel()
        }
    }

    private fun showAds() {
        if (!activity.isFinishing) {
            val id = activity.resources.getString(R.string.max_ad_rwdactivity)
            // Dismissing here also cancels the countdown timer through the dismiss listener.
            AdHelper.loadRewardedAd(activity, id, "", false, 2)
            dismiss()
        }
    }

    private var timer: Timer? = null
    private var countdown = 5
    /**
     * The text shows the value before it is decremented, so the ticks show 5, 4, 3, 2, 1, 0. After
     * 0 the count is -1, so the ad opens on the sixth tick, about 5 s after the dialog is shown.
     */
    private val handler: Handler = Handler {
        timeTextLazy.text = "${countdown--}s后自动领取"
        if (countdown < 0) {
            showAds()
        }
        false
    }

    private fun startTimer() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        timer = Timer()
        timer!!.schedule(timerTask, 0, 1000)
    }

    fun showDialog(coin: Int) {
        this.coinTextLazy.text = coin.toString()
        countdown = 5
        timeTextLazy.text = "${countdown}s后自动领取"
        startTimer()
        show()
    }
}
