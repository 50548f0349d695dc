// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** What an app-open and a rewarded ad share: a load reports loaded, a show reports displayed, then hidden. */
abstract class FullscreenAd {
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    final MaxAd ad;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    boolean destroyed;

    FullscreenAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        post(() -> {
            if (destroyed) return;
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void showAd() {
        showAd(null);
    }

    /** An ad that is not ready is not shown. */
    public void showAd(String placement) {
        if (!isReady()) return;
        ready = false;
        // Here display, revenue, reward and hidden fire together at once; in MAX they follow the
        // real full-screen ad's display and the user closing it.
        post(() -> {
            if (destroyed) return;
            System.out.println("[ad] " + getClass().getSimpleName() + " " + ad.getAdUnitId() + " shown, watched, hidden");
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onWatched();
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** Called once the ad was watched to its end, before it is hidden. */
    void onWatched() {
    }

    public void destroy() {
        destroyed = true;
    }
}
