// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.util.Log;

/** Logcat output, only in debug mode (DebugUtils.init(true)). */
public class LogUtil {
    public static void i(String tag, String msg) {
        if (DebugUtils.isDebug()) Log.i(tag, msg);
    }
}
