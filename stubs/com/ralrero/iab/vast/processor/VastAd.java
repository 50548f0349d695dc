// A plain stand-in for the IAB VAST SDK, written for this project.
package com.ralrero.iab.vast.processor;

/** A parsed VAST ad. */
public class VastAd {
}
