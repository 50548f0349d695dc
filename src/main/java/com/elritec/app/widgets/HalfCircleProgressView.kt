/*
 * Draws a step-count gauge. It has a white half-circle track across the top of the view, a green
 * progress arc and a translucent thumb that sweep from the left end, a dashed inner arc, end
 * labels, and a centred label and count. setCurrentCount turns a count into an angle against
 * maxCount and starts an animation that updates currentAngle on every frame, and onDraw reads that
 * angle. onMeasure builds both rectangles that onDraw dereferences, so drawing relies on
 * measurement having run first. setMaxCount has to come before setCurrentCount for the new maximum
 * to shape the angle.
 */
package com.elritec.app.widgets

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.happy.happywalk.R

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class HalfCircleProgressView : View {

    companion object

    private var padding = 0f;
    /**
     * Sweep in degrees, from 0 to 180, measured from the left end of the arc; the animator writes
     * it once per frame.
     */
    private var currentAngle = 0f

    private var arcRect: RectF? = null
    private var innerRect: RectF? = null
    /**
     * Count that fills the whole half circle; onDraw also prints it as the right end label.
     */
    private var maxCount = 6000f
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var countText = ""
    private var labelText = ""
    /**
     * Final angle of the latest setCurrentCount call; the animation stops here.
     */
    private var targetAngle = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // This 10 dp inset places the arc rectangle, and at 2.5 times the dashed inner rectangle;
        // half of it also shifts the thumb's vertical radius.
        padding = dip2px(context, 10f).toFloat()


        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dip2px(context, 10f).toFloat()
            color = Color.parseColor("#4CCF7D")
        }


        trackPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dip2px(context, 10f).toFloat()
            color = Color.parseColor("#FFFFFF")
        }

        thumbPaint.apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dip2px(context, 10f).toFloat()
            color = Color.parseColor("#904CCF7D")
        }

        dashPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dip2px(context, 1.2f).toFloat()
            color = Color.WHITE
            pathEffect = DashPathEffect(floatArrayOf(14f, 10f, 14f, 10f), 1f)
        }

        labelPaint.apply {
            textAlign = Paint.Align.CENTER
            textSize = dip2px(context, 12f).toFloat()
            color = Color.parseColor("#4CCF7D")
        }

        valuePaint.apply {
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
            color = Color.parseColor("#313131")
        }
    }


    /**
     * EXACTLY and AT_MOST both return the spec size, so wrap_content fills the space offered;
     * UNSPECIFIED returns 0, which gives the view no width.
     */
    private fun measureSize(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> max(0, specSize)
            else -> 0
        }
    }


    /**
     * Each call starts a fresh 2-second linear sweep from 0 to pro, so a new count always restarts
     * the thumb at the left end; postInvalidate asks for one redraw per animation frame.
     */
    private fun startAnimation(pro: Float) {
        val animator = ObjectAnimator.ofFloat(0f, pro).apply {
            duration = 2000 // 2秒
            interpolator = LinearInterpolator() // 线性插值器
            addUpdateListener {
                currentAngle = it.animatedValue as Float
                postInvalidate() // 触发重绘
            }
        }
        animator.start()
    }


    /**
     * Rounds to the nearest pixel: at density 1.5, 10 dp becomes 10*1.5+0.5 = 15.5, which
     * truncates to 15.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5).toInt()
    }

    @SuppressLint("UseKtx")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Canvas angles start at 3 o'clock and run clockwise, so a start of 180 with a sweep of
        // 180 covers the upper half from left to right; the progress arc uses the same start with
        // sweep currentAngle.
        canvas.drawArc(arcRect!!, 180f, 180f, false, trackPaint)
        canvas.drawArc(arcRect!!, 180f, currentAngle, false, progressPaint)
        // Both end labels sit 22 dp below the arc's centre line, centred on its left and right
        // edges.
        canvas.drawText(
            "0",
            arcRect!!.left,
            arcRect!!.centerY() + dip2px(context, 22f),
            labelPaint
        )
        canvas.drawText(
            maxCount.toString(),
            arcRect!!.right,
            arcRect!!.centerY() + dip2px(context, 22f),
            labelPaint
        )
        // 绘制滑块
        val thumbX =
            arcRect!!.left * cos(Math.toRadians(currentAngle.toDouble()).toFloat()) +
                arcRect!!.centerX() - (width / 2) * cos(
                Math.toRadians(
                    currentAngle.toDouble()
                ).toFloat()
            )
        // Together with thumbX, this puts the thumb on the arc at currentAngle: x reduces to
        // centerX - (width/2 - left)·cos and y to centerY - (width/2 - padding/2)·sin. For width
        // 560 and padding 20 the centre is (280, 290), so 0° gives (20, 290), the left end, and
        // 90° gives (280, 20), the top.
        val thumbY = arcRect!!.centerY() - (width / 2) * sin(
            Math.toRadians(currentAngle.toDouble()).toFloat()
        ) + padding / 2 * sin(Math.toRadians(currentAngle.toDouble()).toFloat())
        canvas.apply {
            drawCircle(thumbX, thumbY, dip2px(context, 10f).toFloat(), thumbPaint)
            // Starting at 175 and sweeping 190 carries the dashed arc 5 degrees past the
            // horizontal at both ends.
            drawArc(innerRect!!, 175f, 190f, false, dashPaint)

            // Draw the value and label
            valuePaint.textSize = this@HalfCircleProgressView.width * 0.17857143f
            // The label baseline sits one value-text height plus padding above the count, whose
            // baseline is the arc's centre line.
            drawText(
                labelText, arcRect!!.centerX(),
                arcRect!!.centerY() - this@HalfCircleProgressView.width * 0.17857143f - padding, labelPaint
            )
            drawText(
                countText, arcRect!!.centerX(), arcRect!!.centerY(),
                valuePaint
            )

            save() // 保存当前状态（包括裁剪）
            restore() // 恢复保存的状态
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureSize(widthMeasureSpec)
        // The height spec is ignored, so the view is always square (width × width). The arc rect
        // bottom is that measured height, without padding.
        setMeasuredDimension(width, width)
        // For width 560 and padding 20 this gives (20, 20, 540, 560), and innerRect below gives
        // (50, 50, 510, 510).
        arcRect = RectF(
            padding, 0f + padding, width.toFloat() - padding,
            width.toFloat()
        )
        innerRect = RectF(
            padding * 2.5f, 0f + padding * 2.5f, width.toFloat() - padding * 2.5f,
            width.toFloat() - padding * 2.5f
        )

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }


    //设置当前进度
    @SuppressLint("UseKtx")
    fun setCurrentCount(count: Float, isFailure: Boolean) {
        // On failure the count text is cleared and the failure label shown, but the arc still
        // animates to the angle of the given count.
        if (isFailure) {
            countText = ""
            labelText = context.resources.getString(R.string.step_failed)
            // The count is floored at 50 and capped at maxCount before scaling to 180 degrees:
            // with maxCount 6000, 3000 gives 90, 20 gives 1.5 and 9000 gives 180.
            targetAngle = Math.max(50f, count).let {
                if (it > maxCount) maxCount else Math.max(50f, count)
            } / maxCount * 180f
            startAnimation(targetAngle)
        } else {
            countText = count.toInt().toString()
            labelText = context.resources.getString(R.string.today_step)
            targetAngle = Math.max(50f, count).let {
                if (it > maxCount) maxCount else Math.max(50f, count)
            } / maxCount * 180f
            startAnimation(targetAngle)
        }
    }

    //设置目标进度
    fun setMaxCount(maxCount: Float) {
        // Triggers no redraw and no animation; the next setCurrentCount and the next onDraw use
        // the new value.
        this.maxCount = maxCount
    }

}
