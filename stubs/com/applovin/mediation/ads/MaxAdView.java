// A plain stand-in for the AppLovin MAX ad network (no ad service can be had here): ads load and show at once.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: a plain grey box, 50dp high unless the layout sets its height; a load reports loaded. */
public class MaxAdView extends View {
    private final MaxAd ad = new MaxAd("banner");
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(Context context) {
        this(context, null);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * This never fetches or fails, unlike MAX, which requests an ad over the network and may call
     * onAdLoadFailed.
     */
    public void loadAd() {
        FullscreenAd.post(() -> {
            if (destroyed) return;
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
