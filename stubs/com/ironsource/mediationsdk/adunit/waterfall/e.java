// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.adunit.waterfall;

/** How a waterfall picker works: plainly, or stopping at the first loaded (top bidding) instance. */
public enum e {
    DEFAULT,
    BIDDER_SENSITIVE
}
