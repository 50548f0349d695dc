// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.sdk.WPAD;

/** The view that shows a banner. */
public class BannerAdView {
}
