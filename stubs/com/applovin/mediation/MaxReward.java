// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation;

/** The reward a rewarded ad gives. */
public interface MaxReward {
}
