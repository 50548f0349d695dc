// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.sdk;

/** A loaded banner. */
public class BannerAd {
}
