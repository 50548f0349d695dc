// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Facts about the app from its manifest. */
public class AppInfoUtils {
    /** The <application> meta-data value of key as text, "" when absent. */
    public static String getMetaDataFromApp(String key) {
        Bundle meta = info().metaData;
        Object value = meta == null ? null : meta.get(key);
        return value == null ? "" : value.toString();
    }

    public static String getAppName() {
        Context c = FrameConfig.getContext();
        return info().loadLabel(c.getPackageManager()).toString();
    }

    public static int getAppLogo() {
        return info().icon;
    }

    public static String getVersion() {
        Context c = FrameConfig.getContext();
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPakageName() {
        return FrameConfig.getContext().getPackageName();
    }

    private static ApplicationInfo info() {
        Context c = FrameConfig.getContext();
        try {
            return c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return c.getApplicationInfo();
        }
    }
}
