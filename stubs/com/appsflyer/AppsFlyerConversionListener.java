// A plain stand-in for the AppsFlyer attribution SDK: the served SDK can't start under Robolectric (its
// optional license-verification module is missing), and no attribution service can be had here.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String errorMessage);
}
