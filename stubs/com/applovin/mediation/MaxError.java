// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation;

/** Why an ad failed to load or show (the stand-in never fails). */
public interface MaxError {
    int getCode();

    String getMessage();

    String getMediatedNetworkErrorMessage();
}
