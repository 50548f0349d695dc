// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A plain TextView: its background comes from the layout. */
public class ShapeTextView extends android.widget.TextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
