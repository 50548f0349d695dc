// A plain stand-in for the InMobi SDK, written for this project.
package com.inmobi.ads;

/** A banner ad. */
public class InMobiBanner {
}
