// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.sdk;

import android.content.Context;

/** The SDK, started once by the app; the stand-in has nothing to connect to, so starting only marks it started. */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() {
        // The flag is set at once, while the real SDK reports initialized only after its
        // asynchronous start.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
