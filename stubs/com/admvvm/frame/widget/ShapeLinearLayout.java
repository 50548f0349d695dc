// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A plain LinearLayout: its background comes from the layout. */
public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
