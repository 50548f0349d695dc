/*
 * Relays ad lifecycle callbacks inherited from AdInfoListener to the shared instance returned by
 * com.ironsource.mediationsdk.b0.a(). Each event calls one of that instance's methods with the
 * AdInfo, and a show failure also passes the IronSourceError.
 */
package unnamed;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public class AdEventForwarder extends AdInfoListener {

    @Override
    public void onAdOpened(AdInfo adInfo) {
        com.ironsource.mediationsdk.b0.a().c(adInfo);
    }

    @Override
    public void onAdVisibilityChanged(AdInfo adInfo, boolean visible) {
        // Only adInfo is passed on; the visible flag is not forwarded.
        com.ironsource.mediationsdk.b0.a().e(adInfo);
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        com.ironsource.mediationsdk.b0.a().a(ironSourceError, adInfo);
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only adInfo is passed on; the placement is not forwarded.
        com.ironsource.mediationsdk.b0.a().b(adInfo);

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        com.ironsource.mediationsdk.b0.a().d(adInfo);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        com.ironsource.mediationsdk.b0.a().f(adInfo);

    }
}
