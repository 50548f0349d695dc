/*
 * Shows a full-width, non-cancellable dialog that offers to double a coin reward by watching a
 * rewarded video. showDialog takes the coin amount, the multiplier text and the ad unit id, fills
 * the text views, shows the dialog and then loads a banner. Tapping the rate view destroys any
 * earlier rewarded ad, loads a new one through AdHelper and closes the dialog.
 */
package com.elritec.app.ui.lucky_wheel

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.happy.happywalk.R

import unnamed.AdHelper

class LuckyWheelVideoDoubleDialog(private var mContext: FragmentActivity, themeResId: Int) :
    Dialog(mContext, themeResId) {
    private var rewardedAd: MaxRewardedAd? = null
    private var videoId: String? = null

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        this@LuckyWheelVideoDoubleDialog.mContext = context
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_lucky_wheel_video_double)
        window!!.apply {
            setGravity(Gravity.CENTER)
            val wmlp = attributes
            wmlp.y = 0
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = wmlp
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<View>(R.id.iv_close).let {
            it.setOnClickListener {
                dismiss()
            }
        }
        rateView.let {
            it.setOnClickListener {
                rewardedAd?.apply {
                    destroy()
                }
                rewardedAd = null
                // videoId is set in showDialog before show(), so it is filled by the time this
                // view can be tapped.
                rewardedAd = AdHelper.loadRewardedAd(mContext, videoId!!, "", true, 1)
                dismiss()
            }
        }

    }

    private val coinView by lazy {
        findViewById<TextView>(R.id.tv_coin)
    }
    private val rateView by lazy {
        findViewById<TextView>(R.id.tv_rate)
    }
    private val adLayout by lazy {
        findViewById<FrameLayout>(R.id.ad_layout)
    }

    /**
     * This block must stay below the lazy view properties: initDialog reads rateView, and Kotlin
     * runs initializers in declaration order.
     */
    init {
        initDialog()
    }

    private lateinit var adView: MaxAdView
    private fun initMaxAd() {
        adView = findViewById(R.id.bannerAdView)
        adView.loadAd()
    }

    fun showDialog(coin: Int, rate: String, videoId: String) {
        this.videoId = videoId
        coinView.text = coin.toString()
        rateView.text = mContext.getString(R.string.watch_the_video_to_double_the_reward_times, rate)
        show()
        initMaxAd()
    }
}
