// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(FrameConfig.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(FrameConfig.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(FrameConfig.getContext(), resId, Toast.LENGTH_LONG).show();
    }
}
