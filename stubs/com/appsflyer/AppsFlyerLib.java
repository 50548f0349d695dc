// A plain stand-in for the AppsFlyer attribution SDK: the served SDK can't start under Robolectric (its
// optional license-verification module is missing), and no attribution service can be had here.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

/** Keeps what the app sets; start() reports that no conversion data can be had. */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;
    private String devKey;
    private String outOfStore;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void setOutOfStore(String store) {
        this.outOfStore = store;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start (stand-in) key=" + devKey + " store=" + outOfStore);
        // This runs at once inside start(), while the real SDK answers asynchronously after
        // reaching its servers.
        if (listener != null) listener.onConversionDataFail("attribution service not available");
    }
}
