// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** The SDK's log channels; each writes to the Android log. */
public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronLog", name() + ": " + message);
    }
}
