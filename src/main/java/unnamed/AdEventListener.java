/*
 * Declares the ad lifecycle callbacks. It re-declares the state-change, failure and ad-ready
 * callbacks inherited from ProxyListener, keeping their signatures. It adds callbacks for
 * demand-ad failures, for shown ads (with or without an instance string) and for interstitial
 * rewards.
 */
package unnamed;

import org.json.JSONObject;

public interface AdEventListener extends ProxyListener {
    @Override
    void onStateChanged(com.ironsource.sdk.data.d.e state, String message);
    @Override
    void onStateChangedWithData(com.ironsource.sdk.data.d.e state, String message, com.ironsource.sdk.data.a_2 data);
    @Override
    void onStateChangedWithMessage(com.ironsource.sdk.data.d.e state, String message, String message2);
    @Override
    void onStateChangedWithParams(com.ironsource.sdk.data.d.e state, String message, String message2, JSONObject data);
    @Override
    void onFailed(com.ironsource.sdk.data.d.e state, String message);
    void onDemandAdFailed(String message);
    void onDemandAdFailedWithReason(String message, String message2);
    @Override
    void onAdReady(com.ironsource.sdk.data.d.e state, String message);
    void onAdShown(String message);
    void onAdShownWithInstance(String message, String message2);
    /**
     * Apart from the message string, the reward callback carries a single int amount.
     */
    void onInterstitialAdRewarded(String message, int amount);
}
