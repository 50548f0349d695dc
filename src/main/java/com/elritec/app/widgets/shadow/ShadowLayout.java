package com.elritec.app.widgets.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A card: its children sit on a white rounded rectangle that casts a shadow. The padding leaves
 * room for the shadow.
 */
public class ShadowLayout extends FrameLayout implements ShadowBuilder {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mShadowRadius;
    private int mShadowColor = 0x22000000;
    private float mXOffset;
    private float mYOffset;
    private float mBlurRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setColor(Color.WHITE);
        setShadowRadius(TypedValue.COMPLEX_UNIT_DIP, 10).setYOffset(TypedValue.COMPLEX_UNIT_DIP, 2)
                .setBlurRadius(TypedValue.COMPLEX_UNIT_DIP, 6).commit();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public ShadowBuilder setShadowRadius(float radius) {
        mShadowRadius = radius;
        return this;
    }

    @Override
    public ShadowBuilder setShadowRadius(int unit, float radius) {
        return setShadowRadius(px(unit, radius));
    }

    @Override
    public ShadowBuilder setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    @Override
    public ShadowBuilder setShadowColorRes(int shadowColorRes) {
        return setShadowColor(ContextCompat.getColor(getContext(), shadowColorRes));
    }

    @Override
    public ShadowBuilder setXOffset(float xOffset) {
        mXOffset = xOffset;
        return this;
    }

    @Override
    public ShadowBuilder setXOffset(int unit, float xOffset) {
        return setXOffset(px(unit, xOffset));
    }

    @Override
    public ShadowBuilder setYOffset(float yOffset) {
        mYOffset = yOffset;
        return this;
    }

    @Override
    public ShadowBuilder setYOffset(int unit, float yOffset) {
        return setYOffset(px(unit, yOffset));
    }

    @Override
    public ShadowBuilder setBlurRadius(float blurRadius) {
        mBlurRadius = blurRadius;
        return this;
    }

    @Override
    public ShadowBuilder setBlurRadius(int unit, float blurRadius) {
        return setBlurRadius(px(unit, blurRadius));
    }

    /** Applies the settings: pads the children clear of the shadow and redraws. */
    @Override
    public void commit() {
        int horizontalPadding = (int) (mBlurRadius + Math.abs(mXOffset));
        int verticalPadding = (int) (mBlurRadius + Math.abs(mYOffset));
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        mPaint.setShadowLayer(mBlurRadius, mXOffset, mYOffset, mShadowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mRect, mShadowRadius, mShadowRadius, mPaint);
    }
}
