// Replacement for com.hjq.bar.TitleBar (TitleBar library, not served): a bar with a back view, a title and a right text.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The layout's "title" and "rightTitle" attributes (text or string reference) give the texts.
 */
public class TitleBar extends FrameLayout {
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A "<" text replaces the library's back-arrow icon.
        TextView leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        // No title click is reported, unlike the library.
        mTitleView = addText(Gravity.CENTER, null);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, null);
        // Only these two attributes are read, in any namespace, and the library's other attributes
        // are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("title".equals(name)) {
                mTitleView.setText(attrText(attrs, i));
            } else if ("rightTitle".equals(name)) {
                mRightView.setText(attrText(attrs, i));
            }
        }
        leftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
    }

    private CharSequence attrText(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(index);
    }

    private TextView addText(int gravity, CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }
}
