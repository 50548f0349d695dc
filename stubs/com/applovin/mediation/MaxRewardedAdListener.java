// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
