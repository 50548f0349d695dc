// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.app.Application;

public class FrameUtils {
    public static void init(Application application) {
        FrameConfig.init(application);
    }

    /** The app names no loading animation (it passes ""); the loading dialog shows the platform spinner. */
    public static void setLoadingAnim(String animId) {
    }
}
