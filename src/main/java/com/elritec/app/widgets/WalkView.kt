/*
 * Draws a horizontal step-progress bar with award milestones: a gray rounded track, a gradient
 * fill, a "today N steps" label, a flag at the fill's end, and each task's step count above the
 * track. setData, usually reached through the data-binding adapter, stores the tasks and the span
 * between the first and last task's steps, then starts an animator that moves progress from zero
 * to the target and invalidates on each frame. onDraw reads progress, maxSteps, todaySteps, tasks
 * and the sizes cached in onSizeChanged, and draws nothing while the task list is null or empty.
 */
package com.elritec.app.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.elritec.app.bean.WalkAwardTask
import com.happy.happywalk.R
import kotlin.math.min

class WalkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Used only to draw the flag bitmap.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Draws the milestone step numbers, while labelPaint draws the "today" and "step" strings
     * beside both the current count and the milestones.
     */
    private val taskTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Animated fill value in steps past the first task, on the same scale as maxSteps; written by
     * the animator listener.
     */
    private var progress = 0
    /**
     * Steps between the first and last task, set in setData and used as the divisor for the fill
     * fraction; 100 only until setData runs.
     */
    private var maxSteps = 100
    /**
     * Raw step count shown in the label, not offset by the first task.
     */
    private var todaySteps = 0

    /**
     * Cached in onSizeChanged; the label and flag clamping use viewWidth, while the track geometry
     * reads width directly.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Milestone labels are drawn 2dp above this line, which sits 106dp from the top.
     */
    private var baselineY = 0f

    /**
     * Recomputed on every onDraw from the current width and task count.
     */
    private var stepSpacing = 0f

    private var flagBitmap: Bitmap? = null

    /**
     * Starts empty, so onDraw draws nothing until setData supplies a non-empty list.
     */
    private var tasks: List<WalkAwardTask>? = ArrayList()

    init {
        init()
    }

    private fun init() {
        flagBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.fun_walk_flag_ic)
        fillPaint.style = Paint.Style.FILL
        valuePaint.textSize = dip2px(context,18f).toFloat()
        valuePaint.color = Color.parseColor("#FAAD14")
        taskTextPaint.textSize = dip2px(context,14.5f).toFloat()
        taskTextPaint.color = Color.parseColor("#333333")
        labelPaint.textSize = dip2px(context,11f).toFloat()
        labelPaint.color = Color.parseColor("#333333")
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.parseColor("#E2E2E2")
        progressPaint.isAntiAlias = true
    }




    /**
     * A linear 2000 ms animation from 0 to pro; each frame stores the value in progress and calls
     * postInvalidate, so onDraw redraws the fill and flag.
     */
    private fun startAnimation(pro: Int) {
        val animator = ObjectAnimator.ofInt(0, pro)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            progress = animation.animatedValue as Int
            postInvalidate()
        }
        animator.start()
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 15dp at density
     * 3.0 gives 45.5, which becomes 45.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5).toInt()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(tasks == null || tasks!!.isEmpty()) return

        // The track is inset 15dp on each side. Integer division splits it into gaps between
        // tasks: with 990px and 4 tasks, that is 330px. coerceAtLeast(1) avoids dividing by zero
        // when there is a single task.
        val trackWidth = width -  dip2px(context,30f)
        stepSpacing = (trackWidth/(tasks!!.size-1).coerceAtLeast(1)).toFloat()

        // The track is a 6dp-high strip running from height-32dp to height-26dp.
        val bgRectF = RectF(
            dip2px(context,15f).toFloat(),
            (height - dip2px(context,32f)).toFloat(),
            (width - dip2px(context,15f)).toFloat(),
            (height - dip2px(context,26f)).toFloat()
        )
        canvas.drawRoundRect(
            bgRectF,
            dip2px(context,3f).toFloat(),
            dip2px(context,3f).toFloat(),
            trackPaint
        )
        // Filled length of the track for the current animated progress
        val proWidth =  ((width - dip2px(context,30f)) * (progress * 1.0f / maxSteps)) + 0.5

        // The gradient runs from x 0 to the fill length, so the whole orange range stretches over
        // whatever is filled; it is rebuilt on every frame.
        progressPaint.shader = LinearGradient(
            0f,
            0f,
            proWidth.toFloat(),
            0f,
            Color.parseColor("#FF6E28"),
            Color.parseColor("#FF9F27"),
            Shader.TileMode.CLAMP
        )
        // A fill of 6dp or less, twice the 3dp corner radius, is shown as a 3dp-radius dot centred
        // on the track's start and its vertical middle at height-29dp.
        if (proWidth <= dip2px(context, 6f) ) {
            canvas.drawCircle(
                (dip2px(context,3f) + dip2px(context,15f)).toFloat(),
                (height - dip2px(context,29f)).toFloat(),
                dip2px(context,3f).toFloat(),
                progressPaint
            )
        } else {
            // The fill runs from 15dp to proWidth+13dp, so its drawn length is proWidth minus 2dp.
            val progressRectF = RectF(
                dip2px(context,15f).toFloat(),
                (height - dip2px(context,32f)).toFloat(),
                proWidth.toFloat() +  dip2px(context,13f),
                (height - dip2px(context,26f)).toFloat()
            )
            canvas.drawRoundRect(
                progressRectF,
                dip2px(context,3f).toFloat(),
                dip2px(context,3f).toFloat(),
                progressPaint
            )
        }
        // These widths let the count and both labels be placed side by side on the 40dp baseline.
        val todayStepWidth = valuePaint.measureText(todaySteps.toString())
        val todayWidth = labelPaint.measureText(resources.getString(R.string.today))
        val stepWidth = labelPaint.measureText(resources.getString(R.string.step))
        // When the fill (less 4dp) is narrower than the "today" label, the whole label starts 2dp
        // from the left edge in reading order.
        if( (proWidth - dip2px(context,4f)).toFloat() < todayWidth) {
            canvas.drawText(
                resources.getString(R.string.today),
                dip2px(context,2f).toFloat(),
                dip2px(context,40f).toFloat(),
                labelPaint
            )
            canvas.drawText(
                todaySteps.toString(),
                dip2px(context,2f)   + todayWidth,
                dip2px(context,40f).toFloat(),
                valuePaint
            )
            canvas.drawText(
                resources.getString(R.string.step),
                dip2px(context,2f)  + todayStepWidth + todayWidth,
                dip2px(context,40f).toFloat(),
                labelPaint
            )
        }
        else
        {
            // Otherwise the count is anchored 10dp past the fill end, with "step" after it and
            // "today" before it. If that would overrun viewWidth, the group is right-aligned 5dp
            // from the edge instead. Example: 30+900+100+40+15 = 1085 > 1080, so it is
            // right-aligned.
            if (
                (dip2px(context,10f) + proWidth).toFloat() + todayStepWidth + stepWidth + dip2px(
                    context,
                    5f
                ) > viewWidth
            ) {
                canvas.drawText(
                    resources.getString(R.string.step),
                    (viewWidth - stepWidth) - dip2px(context, 5f).toFloat(),
                    dip2px(context, 40f).toFloat(),
                    labelPaint
                )
                canvas.drawText(
                    todaySteps.toString(),
                    viewWidth - stepWidth - todayStepWidth - dip2px(context, 5f).toFloat(),
                    dip2px(context, 40f).toFloat(),
                    valuePaint
                )
                canvas.drawText(
                    resources.getString(R.string.today),
                    viewWidth - stepWidth - todayStepWidth - todayWidth - dip2px(
                        context,
                        5f
                    ).toFloat(),
                    dip2px(context, 40f).toFloat(),
                    labelPaint
                )
            } else {
                canvas.drawText(
                    todaySteps.toString(),
                    (dip2px(context, 10f) + proWidth).toFloat(),
                    dip2px(context, 40f).toFloat(),
                    valuePaint
                )
                canvas.drawText(
                    resources.getString(R.string.step),
                    (dip2px(context, 10f) + proWidth).toFloat() + todayStepWidth,
                    dip2px(context, 40f).toFloat(),
                    labelPaint
                )
                canvas.drawText(
                    resources.getString(R.string.today),
                    (dip2px(context, 10f) + proWidth).toFloat() - todayWidth,
                    dip2px(context, 40f).toFloat(),
                    labelPaint
                )
            }
        }
        // The flag's left edge follows the fill end (proWidth-4dp+15dp) but is capped at
        // viewWidth-25dp. Its bottom sits 24dp above the view's bottom, 2dp below the track's top
        // edge.
        canvas.drawBitmap(
            flagBitmap!!,
            min(
                (proWidth - dip2px(context,4f)).toFloat() + dip2px(context,15f).toFloat(),
                viewWidth.toFloat() - dip2px(context,25f).toFloat()
               ),
            height.toFloat()- dip2px(context,24f) - flagBitmap!!.height,
            fillPaint
        )
        // The first label is left-aligned at 15dp, and the last is right-aligned to width-15dp
        // with "step" after the number. Each middle number is centred on 15dp+(stepSpacing-3dp)*i,
        // with "step" following it. A single task takes only the first branch.
        for (i in tasks!!.indices) {
            val task: WalkAwardTask = tasks!!.get(i)
            if (i == 0) {
                val firstTaskStepsWidth: Float = taskTextPaint.measureText(task.walkSteps.toString())
                canvas.drawText(
                    task.walkSteps.toString(),
                    dip2px(context,15f).toFloat(),
                    baselineY -  dip2px(context,2f),
                    taskTextPaint
                )
                canvas.drawText(
                    resources.getString(R.string.step),
                    firstTaskStepsWidth + dip2px(context,15f),
                    baselineY -  dip2px(context,2f),
                    labelPaint
                )
            } else if (i == tasks!!.size - 1) {

                val lastTaskStepWidth: Float = labelPaint.measureText(resources.getString(R.string.step))
                canvas.drawText(
                    resources.getString(R.string.step),
                    width - dip2px(context,15f) - lastTaskStepWidth,
                    baselineY -  dip2px(context,2f),
                    labelPaint
                )
                val lastTaskStepsWidth = taskTextPaint.measureText(task.walkSteps.toString())
                canvas.drawText(
                    task.walkSteps.toString(),
                    width - dip2px(context,15f) - lastTaskStepWidth - lastTaskStepsWidth,
                    baselineY - dip2px(context,2f),
                    taskTextPaint
                )
            } else {
                val taskSteps = task.walkSteps.toString()
                val taskTextWidth: Float = taskTextPaint.measureText(taskSteps)
                canvas.drawText(
                    taskSteps,
                    dip2px(context,15f).toFloat() + (stepSpacing - dip2px(context,3f)) * i - taskTextWidth / 2,
                    baselineY - dip2px(context,2f),
                    taskTextPaint
                )
                canvas.drawText(
                    resources.getString(R.string.step),
                    dip2px(context,15f).toFloat() + (stepSpacing - dip2px(context,3f)) * i
                    + taskTextWidth / 2,
                    baselineY - dip2px(context,2f),
                    labelPaint
                )
            }
        }
    }

    /**
     * baselineY is fixed at 106dp whatever the new height is.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        baselineY = dip2px(context,106f).toFloat()
    }

    /**
     * A null or empty list returns early, keeping the previous tasks, range and progress. Example:
     * tasks 1000, 3000, 5000 with step 4000 give maxSteps 4000 and a target of 3000, so the fill
     * stops at 75%. A step of 6000 clamps to 4000, and 500 clamps to 0.
     */
    fun setData(data: List<WalkAwardTask>?, step: Int) {
        if(data.isNullOrEmpty()) return
        tasks = data
        val lastTaskSteps: Int = data[data.size - 1].walkSteps
        maxSteps = lastTaskSteps - data[0].walkSteps
        progress = step
        todaySteps = step
        // The track starts at the first task and ends at the last, so the fill is the steps past the
        // first, up to the last.
        startAnimation((step - data[0].walkSteps).coerceAtMost(maxSteps).coerceAtLeast(0))
    }

    companion object {
        /**
         * Both walk_data and walk_step must be bound. The current value of step is read once per
         * call and passed to setData.
         */
        @JvmStatic
        @BindingAdapter(value = ["walk_data", "walk_step"], requireAll = true)
        fun setWalkData(
            walkView: WalkView,
            stepList: ObservableList<WalkAwardTask>,
            step: ObservableInt
        ) {
            walkView.setData(stepList, step.get())
        }
    }
}
