// Replacement for com.hjq.bar.OnTitleBarListener (TitleBar library, not served): TitleBar's click callbacks.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
