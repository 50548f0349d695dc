// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation;

/** An ad that was loaded for an ad unit. */
public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Fixed here; MAX names the serving network.
     */
    public String getNetworkName() {
        return "stand-in";
    }
}
