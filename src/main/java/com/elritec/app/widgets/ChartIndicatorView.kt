/*
 * Draws a pill-shaped two-option switch between a weekly and a monthly label. A light rounded
 * background holds both labels, centred at one quarter and three quarters of the width. A gradient
 * bar covers one half and slides across as `offset` moves from 0 to 1, with the active label drawn
 * in white on top of it. Callers drive `offset`, for example from an animation. On a touch
 * release, the view calls the month listener if the touch was on the right half and the week
 * listener otherwise.
 */
package com.elritec.app.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.happy.happywalk.R

/**
 * 自定义图表指示器
 */
class ChartIndicatorView : View {
    private val dp25 by lazy {
        resources.getDimension(R.dimen.dp25)
    }
    private val dp5 by lazy {
        resources.getDimension(R.dimen.dp5)
    }
    private val dp7 by lazy {
        resources.getDimension(R.dimen.dp7)
    }
    private val dp20 by lazy {
        resources.getDimension(R.dimen.dp20)
    }
    private val bgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFF7F7F7.toInt()
        }
    }
    private val barPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The gradient is built from the measured size when it is first used in onDraw, and
            // the lazy keeps that size even if the view is later resized.
            shader = LinearGradient(
                0f,
                0f,
                measuredWidth / 2f,
                measuredHeight.toFloat(),
                0xFF2AD3A3.toInt(),
                0xFF4DCF7D.toInt(),
                Shader.TileMode.CLAMP
            )
        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.getDimension(R.dimen.sp16)
            textAlign = Paint.Align.CENTER
        }
    }
    private var weekClickListener: (() -> Unit)? = null
    private var monthClickListener: (() -> Unit)? = null


    /**
     * 0 puts the bar over the left (weekly) half and 1 over the right (monthly) half.
     */
    var offset: Float = 0f
        /**
         *  设置进度
         */
        set(value) {
            // Out-of-range values are clamped, so 1.3 becomes 1 and -0.2 becomes 0.
            field = when {
                value < 0f -> 0f
                value > 1f -> 1f
                else -> value
            }
            // postInvalidate lets offset be set from a non-UI thread.
            postInvalidate()
        }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The empty listener makes the view clickable, so super.onTouchEvent consumes the gesture
        // and ACTION_UP is delivered to onTouchEvent.
        setOnClickListener {

        }
    }

    //计算baseline
    private fun getBaseLine(paint: Paint, centerY: Float): Float {
        // Font top is negative and bottom is positive, so subtracting their mean centres the glyph
        // box. With top -20 and bottom 5, the baseline is centerY + 7.5.
        return centerY - (paint.fontMetricsInt.bottom + paint.fontMetricsInt.top) / 2f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            //背景
            drawRoundRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                dp25,
                dp25,
                bgPaint
            )
            //绘制文字
            textPaint.color = 0xFF333333.toInt()
            drawText(
                resources.getString(R.string.weekly),
                measuredWidth / 4f,
                getBaseLine(textPaint, measuredHeight / 2f),
                textPaint
            )
            drawText(
                resources.getString(R.string.monthly),
                (measuredWidth * 3) / 4f,
                getBaseLine(textPaint, measuredHeight / 2f),
                textPaint
            )

            // The bar is half the width minus a dp7 inset on each side and is shifted by half the
            // width times offset. With a width of 400 and offset 0.5, it spans dp7+100 to 300-dp7.
            drawRoundRect(
                dp7 + (measuredWidth / 2f) * offset,
                dp5,
                (measuredWidth / 2f) * offset + measuredWidth.toFloat() / 2 - dp7,
                measuredHeight.toFloat() - dp5,
                dp20,
                dp20,
                barPaint
            )
            textPaint.color = 0xFFFFFFFF.toInt()
            // The label flips at 0.5. Its x, w/4 + w/2·offset, follows the bar's centre from w/4
            // to 3w/4.
            drawText(
                if (offset > 0.5f) resources.getString(R.string.monthly) else resources.getString(
                    R.string.weekly
                ),
                (measuredWidth / 2f) * offset + measuredWidth / 4f,
                getBaseLine(textPaint, measuredHeight / 2f),
                textPaint
            )
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            when (action) {
                MotionEvent.ACTION_UP -> {
                    // Only the release position counts, so a press that slides across the midpoint
                    // picks the side where it ended.
                    if (x > measuredWidth / 2f) {
                        monthClickListener?.invoke()
                    } else {
                        weekClickListener?.invoke()
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnMonthClickListener(listener: () -> Unit) {
        monthClickListener = listener
    }

    fun setOnWeekClickListener(listener: () -> Unit) {
        weekClickListener = listener
    }
}
