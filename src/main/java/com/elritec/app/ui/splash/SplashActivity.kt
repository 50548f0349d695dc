/*
 * Shows an AppLovin MAX app-open ad on the splash screen and hands routing to SplashViewModel once
 * the ad is gone or never appears. onCreate sets consent, calls super and then initMaxAd, which
 * creates, wires and loads the ad. onAdLoaded shows the ad at once and sets isShowAd, so the view
 * model's 5-second fallback stays idle. Failed loads retry with growing delays, a failed display
 * clears the flag and reloads, and onAdHidden routes through checkIsShowPrivacyDialog. EventBus is
 * registered in initData and unregistered in onDestroy, and delivers CloseActivityEvent and
 * AppOpenAdEvent.
 */
package com.elritec.app.ui.splash

import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.Observer
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AppOpenAdEvent
import unnamed.CloseActivityEvent
import unnamed.SplashBinding

class SplashActivity : FunBaseActivity<SplashBinding, SplashViewModel>(), MaxAdListener,
    MaxAdRevenueListener {
    /**
     * Counts consecutive load failures; it is reset to 0 on a successful load and serves as the
     * exponent of the retry delay.
     */
    var retryAttempt = 0
    private var TAG = "SplashActivity-----"

    private lateinit var appOpenAd: MaxAppOpenAd

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLovinPrivacySettings.setHasUserConsent(true,this)

        AppLovinPrivacySettings.setHasUserConsent(false,this)

        AppLovinPrivacySettings.setHasUserConsent(true,this)
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        setStatusHintDark(true)
        //初始化广告sdk
        initMaxAd()
    }


    // data binding variable id
    override fun initVariableId(): Int {
        return 11
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)

        viewModel.showAds.observe(this, Observer {
        })
    }


    /**
     * 初始化MaxAd
     */
    private fun initMaxAd() {
        // The ad unit id comes from a string resource, with this activity as the context.
        appOpenAd = MaxAppOpenAd(resources.getString(R.string.max_ad_openstart), this)
        // Both listeners are attached before loadAd, so the load result reaches onAdLoaded or
        // onAdLoadFailed.
        appOpenAd.setListener(this)
        appOpenAd.setRevenueListener(this);
        appOpenAd.loadAd()
    }

    /**
     * 展示openstart广告
     */
    private fun showAdIfReady() {
        if (appOpenAd.isReady) {
            appOpenAd.showAd("YOUR_TEST_PLACEMENT_HERE")
        } else {
            appOpenAd.loadAd()
        }
    }


    override fun onAdLoaded(maxAd: MaxAd) {
        Log.d(TAG, "onAdLoaded " + maxAd.networkName)
        // Appopen ad is ready to be shown. appOpenAd.isReady() will now return 'true'
        // Reset retry attempt
        retryAttempt = 0
        // Skipped when the activity is already finishing; isShowAd then stays false.
        if (!isFinishing) {
            appOpenAd.showAd()
            viewModel.isShowAd = true
        }

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(
            TAG,
            "onAdLoadFailed: onAdLoadFailed$adUnitId  ${error.code}  ${error.message}===${error.mediatedNetworkErrorMessage}"
        )
        // AppOpen ad failed to load
        // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++
        val delayMillis =
            TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
        // The delay doubles with each failure up to 2^6 seconds: attempt 1 waits 2 s, attempt 3
        // waits 8 s, and attempt 6 or later waits 64 s. The reload is skipped if the activity is
        // finishing by then.
        Handler().postDelayed({
            if (!isFinishing) {
                appOpenAd.loadAd()
            }
        }, delayMillis)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // AppOpen ad failed to display. We recommend loading the next ad
        // No ad is on screen, so the 5-second fallback may route.
        viewModel.isShowAd = false
        appOpenAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Routing here also stops the view model's timer fallback.
     */
    override fun onAdHidden(maxAd: MaxAd) {
        Log.d(TAG, "onAdHidden " + maxAd.networkName)
        viewModel.isShowAd = false
        viewModel.checkIsShowPrivacyDialog()

    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.d(TAG, "onAdRevenuePaid")
    }

    override fun onDestroy() {
        appOpenAd.destroy()
        Log.d(TAG, "onDestroy: =====================")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: CloseActivityEvent) {
        // Finishes the splash when CloseActivityEvent is posted, while registered between initData
        // and onDestroy.
        finish()
    }

    @Subscribe
    fun onEvent(event: AppOpenAdEvent) {
        // With show true, checkIsShowPrivacyDialog returns at once, so routing waits for a later
        // check with show false.
        viewModel.appOpenAdShowed = event.show
        viewModel.checkIsShowPrivacyDialog()
    }

}
