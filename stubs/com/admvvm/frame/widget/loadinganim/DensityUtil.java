// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.widget.loadinganim;

import android.content.Context;

public class DensityUtil {
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
