/*
 * Callbacks that report how loading an AdInstance ended: with either an IabError or a VastAd.
 */
package com.ralrero.iab.vast;

import androidx.annotation.NonNull;

import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.processor.VastAd;

public interface VastAdLoadListener {
    void onLoadFailed(@NonNull AdInstance adInstance, @NonNull IabError error);
    void onLoadSucceeded(@NonNull AdInstance adInstance, @NonNull VastAd vastAd);
}
