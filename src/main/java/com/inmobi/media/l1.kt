/*
 * Adapts banner ad callbacks to a BannerAdEventListener. Each override passes its arguments
 * unchanged to the matching listener method, so the app receives typed banner events. Overrides
 * that receive the ad as Any first cast it to InMobiBanner. If the ad is not a banner, a
 * ClassCastException is thrown before the listener is reached.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

class l1(adEventListener: BannerAdEventListener) : k1() {

    @JvmField
    val a: BannerAdEventListener = adEventListener

    override fun b(ad: InMobiBanner) {
        a.onAdDisplayed(ad)
    }

    override fun a(ad: InMobiBanner) {
        a.onAdDismissed(ad)
    }

    override fun c(ad: InMobiBanner) {
        a.onUserLeftApplication(ad)
    }

    override fun onAdClicked(ad: Any, params: Map<Any, Any>) {
        a.onAdClicked((ad as InMobiBanner), params)
    }

    override fun a(ad: InMobiBanner, rewards: Map<Any, Any>) {
        a.onRewardsUnlocked(ad, rewards)
    }

    override fun onAdFetchSuccessful(ad: Any, info: AdMetaInfo) {
        a.onAdFetchSuccessful((ad as InMobiBanner), info)
    }

    override fun onAdImpression(ad: Any) {
        a.onAdImpression((ad as InMobiBanner))
    }

    override fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {
        a.onAdLoadFailed((ad as InMobiBanner), status)
    }

    override fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {
        a.onAdLoadSucceeded((ad as InMobiBanner), info)
    }

    override fun a(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        a.onAdFetchFailed(ad, status)
    }

    // Hands the log data to the IMraidLog helper via reflection; failures are only printed.
    override fun onImraidLog(ad: Any, data: String) {
        // The cast is outside the try, so a wrong ad type still throws rather than being printed.
        val banner = ad as InMobiBanner
        try {
            // The class is looked up by its bare name with no package. If it is absent, the
            // ClassNotFoundException ends up in the catch below.
            val cls = Class.forName("IMraidLog")
            val method = cls.getDeclaredMethod(
                "imraidLog",
                BannerAdEventListener::class.java,
                InMobiBanner::class.java,
                String::class.java
            )
            // A new instance is built on every call through its no-argument constructor. The
            // listener is passed along with the banner and the log data.
            method.invoke(cls.newInstance(), a, banner, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPayloadCreated(payload: ByteArray?) {
        a.onRequestPayloadCreated(payload)
    }

    override fun onRequestPayloadCreationFailed(status: InMobiAdRequestStatus) {
        a.onRequestPayloadCreationFailed(status)
    }

}
