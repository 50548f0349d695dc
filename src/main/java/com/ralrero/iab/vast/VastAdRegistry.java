/*
 * Keeps a process-wide set of AdInstance objects and finds one by id. The objects are held as weak
 * keys, so an ad drops out once nothing else references it, and each Boolean value is only a
 * placeholder. All three methods synchronise on the class, so lookups and changes never
 * interleave.
 */
package com.ralrero.iab.vast;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

public class VastAdRegistry {
    private static final Map<AdInstance, Boolean> registeredAds = new WeakHashMap<>();

    @Nullable
    public static synchronized AdInstance findById(@Nullable String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (Map.Entry<AdInstance, Boolean> adInstanceBooleanEntry : registeredAds.entrySet()) {
            AdInstance adInstance = adInstanceBooleanEntry.getKey();
            // The scan is linear and returns the first match in the map's unspecified iteration
            // order.
            if (adInstance.getId().equals(id)) {
                return adInstance;
            }
        }
        return null;
    }

    public static synchronized void register(@Nullable AdInstance adInstance) {
        if (adInstance == null) {
            return;
        }
        registeredAds.put(adInstance, true);
    }

    static synchronized void unregister(@Nullable AdInstance adInstance) {
        if (adInstance == null) {
            return;
        }
        registeredAds.remove(adInstance);
    }
}
