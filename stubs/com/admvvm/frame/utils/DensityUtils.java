// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

public class DensityUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * FrameConfig.getContext().getResources().getDisplayMetrics().density);
    }
}
