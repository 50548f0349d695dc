// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.sdk.data;

public class d {
    /** The ad products. */
    public enum e { RewardedVideo, Interstitial, OfferWall, Banner }
}
