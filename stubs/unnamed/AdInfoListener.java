// A plain stand-in for the ironSource SDK, written for this project.
package unnamed;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

/** Rewarded-video callbacks that carry the ad's info. */
public abstract class AdInfoListener {
    public abstract void onAdOpened(AdInfo adInfo);

    public abstract void onAdVisibilityChanged(AdInfo adInfo, boolean visible);

    public abstract void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo);

    public abstract void onAdRewarded(Placement placement, AdInfo adInfo);

    public abstract void onAdClicked(AdInfo adInfo);

    public abstract void onAdClosed(AdInfo adInfo);
}
