// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

/** One instance per ad unit until it is destroyed; a watched ad rewards the user before it is hidden. */
public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = INSTANCES.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onWatched() {
        // The reward is an anonymous MaxReward with an empty body, not one carrying the ad unit's
        // amount and label as a real MAX reward does.
        if (listener != null) ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {});
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(ad.getAdUnitId(), this);
        }
    }
}
