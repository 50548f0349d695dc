// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** What the mediation says of an ad: the network that served it. */
public class AdInfo {
    private final String adNetwork;

    public AdInfo(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    @Override
    public String toString() {
        return "AdInfo{adNetwork=" + adNetwork + "}";
    }
}
