// A plain stand-in for the InMobi SDK, written for this project.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

/** The SDK's side of a banner's events, which a forwarder hands on to the app's listener. */
public abstract class k1 {
    /** Displayed. */
    public abstract void b(InMobiBanner ad);

    /** Dismissed. */
    public abstract void a(InMobiBanner ad);

    /** The user left the app. */
    public abstract void c(InMobiBanner ad);

    /** Rewards unlocked. */
    public abstract void a(InMobiBanner ad, Map<Object, Object> rewards);

    /** Fetch failed. */
    public abstract void a(InMobiBanner ad, InMobiAdRequestStatus status);

    public abstract void onAdClicked(Object ad, Map<Object, Object> params);

    public abstract void onAdFetchSuccessful(Object ad, AdMetaInfo info);

    public abstract void onAdImpression(Object ad);

    public abstract void onAdLoadFailed(Object ad, InMobiAdRequestStatus status);

    public abstract void onAdLoadSucceeded(Object ad, AdMetaInfo info);

    public abstract void onImraidLog(Object ad, String data);

    public abstract void onRequestPayloadCreated(byte[] payload);

    public abstract void onRequestPayloadCreationFailed(InMobiAdRequestStatus status);
}
