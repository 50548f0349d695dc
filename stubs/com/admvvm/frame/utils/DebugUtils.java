// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

public class DebugUtils {
    private static boolean debug;

    /** True turns on LogUtil's output. */
    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    static boolean isDebug() {
        return debug;
    }
}
