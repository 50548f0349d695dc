/*
 * Shows a coin reward dialog that offers to double the reward by watching a rewarded video, with a
 * banner ad. showDialog stores the task and video ids that the exit and rate clicks need, sets the
 * texts, shows the dialog and then loads the banner. Once a task id is set, either of those clicks
 * destroys any held rewarded ad, stores a new one from AdHelper and dismisses. The close icon only
 * dismisses.
 */
package com.elritec.app.widgets

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.elritec.app.utils.UserPrefs

import unnamed.AdHelper

import com.happy.happywalk.R

class HomeCoinVideoDoubleDialog : Dialog {
    private var activity: FragmentActivity
    private val adLayout: FrameLayout by lazy {
        findViewById(R.id.ad_layout)
    }
    private var exitButton: TextView? = null

    private val adView: MaxAdView by lazy {
        findViewById(R.id.bannerAdView)
    }
    private var coinText: TextView? = null
    private var rewardedAd : MaxRewardedAd? = null
    private val rateText: TextView by lazy {
        findViewById(R.id.tv_rate)
    }
    private var taskId: String? = null
    private var rewardedLocation = 0

    private var videoId: String? = null

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        activity = context
    }

    constructor(mContext: FragmentActivity, themeResId: Int) : super(mContext, themeResId) {
        activity = mContext
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_home_coin_video_double)
        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.y = 0
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        exitButton = findViewById(R.id.tv_exit)
        coinText = findViewById(R.id.tv_coin)
        exitButton?.setOnClickListener {
            // A null taskId makes this click do nothing, so the dialog stays open. A non-null
            // taskId can only come from showDialog, which always sets videoId, so videoId!! holds
            // here.
            if (taskId != null) {
                rewardedAd?.destroy()
                rewardedAd = null
                // The result is kept so that the next click can destroy it before asking for
                // another.
                rewardedAd = AdHelper.loadRewardedAd(activity, videoId!!,taskId!!, true,rewardedLocation)
                dismiss()
            }
        }

        // Unlike the other two buttons, this one dismisses without touching the rewarded ad.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Follows the same flow as the exit button.
        rateText.setOnClickListener {
            if (taskId != null) {
                rewardedAd?.destroy()
                rewardedAd = null
                rewardedAd = AdHelper.loadRewardedAd(activity, videoId!!,taskId!!, true,rewardedLocation)
                dismiss()
            }
        }
    }

    /**
     * Must be set before a click for AdHelper to receive it; otherwise it stays 0.
     */
    fun setRewardedLocation(rewardedLocation: Int) {
        this.rewardedLocation = rewardedLocation
    }

    /**
     * Stored by showDialog and formatted into the rate text.
     */
    private var watchRewardVideo : String = "0"

    fun showDialog(coin: Int,taskId: String?,watchRewardVideo:String, videoId: String) {
        this.videoId = videoId
        coinText?.text = "+" + coin
        this.taskId = taskId
        this.watchRewardVideo = watchRewardVideo
        rateText.text = activity.getString(R.string.watch_the_video_to_double_the_reward_times, watchRewardVideo)
        // Hidden while UserPrefs.single.appStatus is 0, which leaves the exit button and close
        // icon.
        rateText.visibility = if (UserPrefs.single.appStatus == 0) { View.GONE } else { View.VISIBLE }
        show()
        // The banner starts loading only after the dialog is shown.
        adView.loadAd()
    }

}
