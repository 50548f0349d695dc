// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.content.Context;

/** The application context the framework's utilities use, and the app's framework settings. */
public class FrameConfig {
    private static Context context;
    private static boolean proxyEnable = true;

    public static void init(Context context) {
        FrameConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SpUtils.STORES.clear(); // the stores are this application's (a test's new Application has its own)
    }

    public static Context getContext() {
        return context;
    }

    /** False makes HTTP requests go direct, ignoring any system proxy. */
    public static void setProxyEanble(boolean enable) {
        proxyEnable = enable;
    }

    public static boolean isProxyEnable() {
        return proxyEnable;
    }

    /** Analytics settings: this build has no analytics SDK, so they are accepted and not used. */
    public static void setUmengKey(String key) {
    }

    public static void setTdKey(String key) {
    }

    public static void setAppStore(String store) {
    }

    public static void setChannel(String name) {
    }

    public static void setSubChannel(String name) {
    }
}
