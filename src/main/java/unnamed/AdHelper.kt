/*
 * Wraps the ad SDK: one call starts it for the application, and another loads a rewarded ad and
 * shows it the moment it is ready. Outcomes are not returned but posted on the default EventBus.
 * Each event carries the caller's position so that a screen with several ad slots can tell them
 * apart. The task id and videoReward flag are included only on success.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import org.greenrobot.eventbus.EventBus

/**
 * Starts the ad SDK and plays rewarded ads. The screens learn how a rewarded ad went from the
 * Reward*Event posts, each carrying the position that the screen passed in.
 */
object AdHelper {

    fun init(application: Application) {
        AppLovinSdk.getInstance(application).initializeSdk()
    }

    /**
     * Posts RewardStartEvent at once, loads the ad and shows it as soon as it has loaded; a watched
     * ad posts RewardSuccessEvent, a load or show failure RewardFailEvent. The caller destroys the
     * returned ad when it is done with it.
     */
    fun loadRewardedAd(
        activity: FragmentActivity,
        adUnitId: String,
        taskId: String,
        videoReward: Boolean,
        position: Int
    ): MaxRewardedAd {
        val rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
        // The listener is attached before loadAd is called, so every load result has a handler.
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Because the ad is shown straight from onAdLoaded, it plays without any further
                // call from the screen.
                rewardedAd.showAd()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventBus.getDefault().post(RewardFailEvent(position))
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                EventBus.getDefault().post(RewardFailEvent(position))
            }

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {}

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                EventBus.getDefault().post(RewardSuccessEvent(position, taskId, videoReward))
            }
        })
        // The start event is posted before loadAd is called, so a screen receives it ahead of any
        // success or failure event.
        EventBus.getDefault().post(RewardStartEvent(position))
        rewardedAd.loadAd()
        return rewardedAd
    }
}
