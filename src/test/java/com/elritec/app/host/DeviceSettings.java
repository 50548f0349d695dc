/*
 * Shadows Settings.System only for the ANDROID_ID key: it reads the value from Settings.Secure and
 * returns the fixed id when Secure holds none. Every other key goes to Robolectric's standard
 * shadow.
 */
package com.elritec.app.host;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host's part: a device has an ANDROID_ID, and Settings.System hands that key on to Settings.Secure,
 * where it lives. Robolectric keeps neither, so this stands in for the device's value.
 */
@Implements(Settings.System.class)
public class DeviceSettings extends ShadowSettings.ShadowSystem {
    static final String ANDROID_ID = "5f1e6a2b9c3d4e70";

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        if (!Settings.Secure.ANDROID_ID.equals(name)) {
            return ShadowSettings.ShadowSystem.getStringForUser(resolver, name, userHandle);
        }
        // Reading Secure first lets a test that stores its own ANDROID_ID there get that value
        // back.
        String id = Settings.Secure.getString(resolver, name);
        return id != null ? id : ANDROID_ID;
    }
}
