/*
 * Shows the withdraw screen: a title bar whose back button closes the activity, the view model's
 * wallet balance and exchange list, and a banner ad. onCreate gives the view model this activity
 * as its context before asking it to load data, because item clicks later show toasts through that
 * context. initData then attaches this activity as both ad listener and revenue listener and
 * starts the ad load. Every ad callback only writes a log line under TAG.
 */
package com.elritec.app.ui.withdraw

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.WithdrawBinding

@Route(path = "/app/withdraw")
class WithdrawActivity : FunBaseActivity<WithdrawBinding, WithdrawViewModel>(),
    MaxAdViewAdListener, MaxAdRevenueListener {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw
    }

    override fun initVariableId(): Int {
        return 12
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusHintDark(true)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        // Must come before viewModel.initData and any item click, because mContext is a lateinit
        // property that is read when a row is tapped.
        viewModel.mContext = this
        viewModel.initData()
    }

    /**
     * Assigned only in initMaxAd; onDestroy reads it, so it depends on initMaxAd having run.
     */
    private lateinit var adView: MaxAdView
    private var TAG = "WithdrawActivity-----"
    override fun initData() {
        super.initData()
        initMaxAd()
    }

    private fun initMaxAd() {
        adView = binding.bannerAdView
        // Listeners are set before loadAd so that load success or failure reaches this activity.
        adView.setListener(this)
        adView.setRevenueListener(this)
        adView.loadAd()
    }

    /**
     * Invoked when an ad is clicked.
     */
    override fun onAdClicked(ad: MaxAd) {
        Log.d(TAG, "onAdClicked ")
    }

    /**
     * Invoked when an ad is collapsed after expansion.
     */
    override fun onAdCollapsed(ad: MaxAd) {
        Log.d(TAG, "onAdCollapsed")
    }

    /**
     * Invoked when the ad failed to display.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG, "onAdDisplayFailed " + error.code + "===" + error.message)
    }

    /**
     * Invoked when an ad is displayed.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(TAG, "onAdDisplayed")
    }

    /**
     * Invoked when an ad opens an expanding banner view.
     */
    override fun onAdExpanded(ad: MaxAd) {
        Log.d(TAG, "onAdExpanded")
    }

    /**
     * Invoked when an ad is hidden.
     */
    override fun onAdHidden(ad: MaxAd) {
        Log.d(TAG, "onAdHidden ")
    }

    /**
     * Invoked when the ad failed to load.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        // No ad object exists on failure, so only the error code and message are logged.
        Log.d(TAG, "onAdLoadFailed " + error.code + "===" + error.message)
    }

    /**
     * Invoked when an ad has loaded.
     */
    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG, "onAdLoaded ")
    }
    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }

    /**
     * Invoked when the revenue is paid for a [MaxAd].
     *
     * @param ad Ad for which the revenue was paid.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.d(TAG, "onAdRevenuePaid")
    }
}
