// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk;

import android.util.Log;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** The rewarded-video event hub; here it writes each event to the Android log. */
public final class b0 {
    private static final String TAG = "IronSourceRewarded";
    private static final b0 INSTANCE = new b0();

    public static b0 a() {
        return INSTANCE;
    }

    /** Show failed. */
    public void a(IronSourceError error, AdInfo adInfo) {
        Log.d(TAG, "show failed " + error + " " + adInfo);
    }

    /** Rewarded. */
    public void b(AdInfo adInfo) {
        Log.d(TAG, "rewarded " + adInfo);
    }

    /** Opened. */
    public void c(AdInfo adInfo) {
        Log.d(TAG, "opened " + adInfo);
    }

    /** Clicked. */
    public void d(AdInfo adInfo) {
        Log.d(TAG, "clicked " + adInfo);
    }

    /** Visibility changed. */
    public void e(AdInfo adInfo) {
        Log.d(TAG, "visibility changed " + adInfo);
    }

    /** Closed. */
    public void f(AdInfo adInfo) {
        Log.d(TAG, "closed " + adInfo);
    }
}
