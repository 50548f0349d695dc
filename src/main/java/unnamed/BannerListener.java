/*
 * Callback contract through which an ad product reports banner initialization, loading, showing
 * and clicks, with a description string on each failure.
 */
package unnamed;

public interface BannerListener extends AdProductListener {
    public void onBannerLoadSuccess(com.ironsource.sdk.BannerAd banner, com.ironsource.sdk.WPAD.BannerAdView wPAD);

    public void onBannerLoadFail(String description);

    public void onBannerClick();

    public void onBannerShowSuccess();

    public void onBannerInitSuccess();

    public void onBannerInitFailed(String description);
}
