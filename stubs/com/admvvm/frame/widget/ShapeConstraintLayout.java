// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A plain ConstraintLayout: its background comes from the layout. */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
