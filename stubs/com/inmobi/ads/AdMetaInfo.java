// A plain stand-in for the InMobi SDK, written for this project.
package com.inmobi.ads;

/** What the ad server says of a loaded ad. */
public class AdMetaInfo {
}
