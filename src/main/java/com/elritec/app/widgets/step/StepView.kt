/*
 * Draws a row of reward coins over a rounded progress track, with a status icon and a time or
 * status label under each coin, and reports taps on available coins. setData turns the beans'
 * "HH:mm" times into a total span and a starting progress. It animates progress up to that value
 * over two seconds, then hands over to a one-second CountDownTimer that keeps advancing it. A
 * second endless animator feeds swingFactor, which tilts available coins on every redraw. Coin
 * size comes from onSizeChanged and gap size from onDraw, and onTouchEvent hit-tests with both;
 * all timers stop on detach and only setData starts them again.
 */
package com.elritec.app.widgets.step

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.elritec.app.bean.IntegralPointAwardBean
import com.happy.happywalk.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

@Suppress(
    "HardCodedStringLiteral",
    "AnimatorKeep",
    "PrivateResource",
    "RedundantSetter",
    "RedundantGetter"
)
class StepView : View {

    private var completedIcon : Bitmap? = null  // Completed Reward Icon
    private var overdueIcon : Bitmap? = null  // Overdue Reward Icon
    private var waitingIcon : Bitmap? = null  // Waiting Reward Icon
    private var coinOpenBg : Bitmap? = null  // Open Coin Background
    private var coinCloseBg : Bitmap? = null  // Closed Coin Background

    /**
     * Counts seconds since the first award's time, kept within 0..totalSeconds by the countdown
     * and setData; onDraw turns it into the width of the track fill.
     */
    private var progress = 0  // Progress of the view
    private var viewWidth = 0  // Width of the view
    private var viewHeight = 0  // Height of the view
    private var itemHeight = 0f  // Height of each item
    private var itemWidth = 0f  // Width of each item
    /**
     * Recomputed on every onDraw and read by onTouchEvent, so hit-testing uses the gap from the
     * last drawn frame; it stays 0 until the first draw.
     */
    private var itemSpacing = 0f  // Spacing between items
    /**
     * Treated as the status icon's width: onDraw subtracts half of it to centre the icon under its
     * coin.
     */
    private var iconOffset = 0f  // Offset for icons

    private lateinit var matrix: Matrix  // Matrix for transformations

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // init() runs in this body, after all property initializers, so the paints declared
        // further down the class already exist when it configures them. The other two constructors
        // delegate here, so every instance goes through init.
        init()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun getBitmap(res: Bitmap): Bitmap {
        val stepView: View = LayoutInflater.from(context).inflate(R.layout.item_step, null)
        val addBitmap: Bitmap = res.copy(Bitmap.Config.ARGB_8888, true)
        addBitmap.width = itemWidth.toInt()
        addBitmap.height = itemHeight.toInt()
        val canvas = Canvas(addBitmap)
        stepView.draw(canvas)
        val ivStepBg: ImageView = stepView.findViewById<ImageView>(R.id.iv_step_bg)
        ivStepBg.setImageBitmap(res)
        stepView.startAnimation(shakeAnimation(1))
        return addBitmap
    }

    /**
     * Get Current Time as Seconds
     */
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTimeSecond(): Int {
        // Formatting now as time-of-day text and parsing it back drops the date, so the result
        // counts from the same base day as getTimeSecond and differences between the two are plain
        // second counts within a day.
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        val timeStr: String = dateFormat.format(Date())
        val timeOfDay = dateFormat.parse(timeStr)
        val seconds = timeOfDay.time / 1000
        return seconds.toInt()
    }

    /**
     * Get Time in Seconds from String Format
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTimeSecond(time: String?): Int {
        // Parsing only hours and minutes puts the time on the parser's base day, the same as
        // getCurrentTimeSecond, so "08:30" minus "08:00" gives 1800. Text not in this form makes
        // parse throw ParseException.
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val date: Date = simpleDateFormat.parse(time)
        return (date.time / 1000).toInt()
    }

    /**
     * Initialize paints and bitmaps
     */
    private fun init() {
        completedIcon = BitmapFactory.decodeResource(
            resources, R.drawable.fun_task_completed_ic
        )
        overdueIcon = BitmapFactory.decodeResource(
            resources, R.drawable.fun_task_overdue_ic
        )
        waitingIcon = BitmapFactory.decodeResource(
            resources, R.drawable.fun_task_waiting_ic
        )
        coinOpenBg = BitmapFactory.decodeResource(
            resources, R.drawable.fun_task_coin_open_bg
        )
        coinCloseBg = BitmapFactory.decodeResource(
            resources, R.drawable.fun_task_coin_close_bg
        )
        // Bitmap paint 设置样式
        bitmapPaint.style = Paint.Style.FILL
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isFilterBitmap = true
        highlightTextPaint.textSize = dip2px(context, 12f).toFloat()
        highlightTextPaint.color = Color.parseColor("#FFF48D")
        timeTextPaint.textSize = dip2px(context, 12f).toFloat()
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.parseColor("#E7E7E7")
        progressPaint.isAntiAlias = true
        matrix = Matrix()
    }

    /**
     * Set Countdown Time
     */
    private fun setCountDownTime(second: Int) {
        countDownTimer?.cancel()
        // Ticks once a second for the remaining span, each tick adding one second of progress, so
        // the fill keeps moving in real time after the opening animation; cancelling the old timer
        // first keeps only one timer writing progress.
        countDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000) {
            override fun onFinish() {
                progress = totalSeconds
            }

            override fun onTick(time: Long) {
                progress = (progress + 1).coerceAtMost(totalSeconds)
                postInvalidate()
            }

        }.start()
    }

    /**
     * Start Progress Animation
     */
    private fun startAnimation(pro: Int) {
        // Counts from 0 up to pro over two seconds; the previous progress animator is cancelled
        // before this one starts, so two never write progress at once.
        val animator = ObjectAnimator.ofInt(0, pro)
        animator.duration = 1000 * 2
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            progress = it.animatedValue as Int
            postInvalidate()
            // The last frame only: earlier frames can already show pro (always, when pro is 0).
            if (it.animatedFraction == 1f) {
                // After the animation reaches pro, the rest of the span goes to the countdown,
                // e.g. 45000 - 8160 = 36840 seconds.
                setCountDownTime(totalSeconds - progress)
            }
        }
        progressAnimator?.cancel()
        progressAnimator = animator
        animator.start()
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (dpValue * scale + 0.5).toInt()
    }

    /**
     * Draw UI
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (awardList.isNotEmpty()) {
            // Coins are spread edge to edge: the leftover width is split into n-1 gaps, e.g. width
            // 1080 and 6 coins of 132px leave 288px, so each gap is 57.6px; a single coin divides
            // by 1 instead of 0.
            val freeWidth = width - awardList.size * itemWidth
            itemSpacing = freeWidth / (awardList.size - 1).coerceAtLeast(1)
            // The track is a 6dp strip between 32dp and 26dp above the bottom, rounded with a 3dp
            // radius.
            val rectF = RectF(
                0f,
                height - dip2px(context, 32f).toFloat(),
                width.toFloat(),
                height - dip2px(context, 26f).toFloat()
            )
            canvas.drawRoundRect(
                rectF,
                dip2px(context, 3f).toFloat(),
                dip2px(context, 3f).toFloat(),
                trackPaint
            )

            // Fill width is the elapsed fraction of totalSeconds times the view width, e.g. 8160
            // of 45000 on 1080px gives about 196px. The gradient is rebuilt each frame to end at
            // progressX, so its full red-to-orange range always spans just the filled part.
            val progressX = (width * (progress * 1f / totalSeconds) + 0.5).toFloat()
            progressPaint.shader = LinearGradient(
                0f,
                0f,
                progressX,
                0f,
                Color.parseColor("#FE3940"),
                Color.parseColor("#FF6A28"),
                Shader.TileMode.CLAMP
            )
            // Below 6dp a rounded rect with a 3dp radius can't form, so a circle with diameter
            // progressX is drawn instead, on the track's middle line.
            if (progressX <= dip2px(context, 6f)) {
                canvas.drawCircle(
                    progressX / 2,
                    height - dip2px(context, 29f).toFloat(),
                    progressX / 2,
                    progressPaint
                )
            } else {
                val progressRectF = RectF(
                    0f,
                    height - dip2px(context, 32f).toFloat(),
                    progressX,
                    height - dip2px(context, 26f).toFloat()
                )
                canvas.drawRoundRect(
                    progressRectF,
                    dip2px(context, 3f).toFloat(),
                    dip2px(context, 3f).toFloat(),
                    progressPaint
                )
            }

            canvas.save()
            for (i in awardList.indices) {
                val bean = awardList[i]
                // Received coins (status 1) get the open background; every other status gets the
                // closed one.
                val coinBitmap =
                    if (bean.awardStatus == 1) coinOpenBg else coinCloseBg
                val curPos = i.toFloat()
                // Only available coins swing, e.g. with 132px coins swingFactor of 0.18 gives about
                // 4.75 degrees each way; the angle grows with the pixel width.
                val degree =
                    if (bean.awardStatus == 2) itemWidth * 0.2f * swingFactor else 0f
                val matrix = Matrix()
                // Each coin's left edge sits at i * (itemSpacing + itemWidth). The rotation pivot
                // is that coin's centre at half the item height, given in already translated
                // coordinates, so the swing tilts the coin in place.
                matrix.postTranslate(itemSpacing * curPos + itemWidth * curPos, 0f)
                matrix.postRotate(
                    degree,
                    itemSpacing * curPos + itemWidth * curPos + itemWidth / 2,
                    itemHeight / 2
                )
                canvas.drawBitmap(coinBitmap!!, matrix, bitmapPaint)
                val coinTextWidth = highlightTextPaint.measureText(bean.coinNum.toString())
                // The coin amount is centred over the coin, with its baseline 8dp above the coin's
                // bottom.
                canvas.drawText(
                    bean.coinNum.toString(),
                    itemSpacing * curPos + itemWidth * curPos + itemWidth / 2 - coinTextWidth / 2,
                    itemHeight - dip2px(context, 8f),
                    highlightTextPaint
                )
                val statusIcon = when (bean.awardStatus) {
                    1 -> completedIcon // Completed
                    2 -> waitingIcon // Waiting
                    else -> overdueIcon // Overdue
                }
                // The icon's left edge is the coin centre minus half of iconOffset, and its top is
                // 36dp above the bottom, 4dp above the track's top edge.
                canvas.drawBitmap(
                    statusIcon!!,
                    itemSpacing * curPos + itemWidth * curPos + itemWidth / 2 - iconOffset / 2,
                    height - dip2px(context, 4 + 32f).toFloat(),
                    timeTextPaint
                )
                canvas.save()
                // Statuses 1, 2 and 0 show fixed string resources; any other status, such as 3,
                // shows the bean's configTime.
                val showTime = when {
                    bean.awardStatus == 1 -> resources.getString(R.string.timer_received)
                    bean.awardStatus == 2 -> resources.getString(R.string.timer_available)
                    bean.awardStatus == 0 -> resources.getString(R.string.timer_expired)
                    else -> bean.configTime
                }
                val timeTextWidth = timeTextPaint.measureText(showTime)
                // Colour does not change text width, so setting it after measureText still centres
                // correctly: status 3 is dark, 2 green, all others grey.
                timeTextPaint.color = when (bean.awardStatus) {
                    3 -> Color.parseColor("#333333") // Next Reward Time
                    2 -> Color.parseColor("#4CCF7D") // Available Reward Time
                    else -> Color.parseColor("#A6A6A6") // Other states
                }
                // The label is centred under its coin, nudged 2dp right, with its baseline 5dp
                // above the bottom.
                canvas.drawText(
                    showTime,
                    itemSpacing * curPos + itemWidth * curPos + itemWidth / 2 - timeTextWidth / 2 + dip2px(
                        context,
                        2f
                    ),
                    height - dip2px(context, 5f).toFloat(),
                    timeTextPaint
                )
            }
            canvas.restore()
        }
    }

    /**
     * Set Dimensions
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Coin cells are a fixed 44dp by 58dp whatever w and h are, and iconOffset is 14dp; only
        // the density changes them.
        itemHeight = dip2px(context, 58f).toFloat()
        itemWidth = dip2px(context, 44f).toFloat()
        iconOffset = dip2px(context, 2f + 12f).toFloat()
    }

    /**
     * clickPos is the slot index from the last ACTION_DOWN that passed the hit test and clickX its
     * x; ACTION_UP reads both.
     */
    var clickPos = 0
    var clickX = 0

    /**
     * Handle Touch Events
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val xPosition: Float = event.x
                val yPosition: Float = event.y
                // Dividing x by the slot width (coin plus the following gap) puts the slot index
                // in the integer part; only the first 40% of each slot counts. With 189.6px slots,
                // x = 250 gives 1.32, a hit on slot 1, while x = 300 gives 1.58, a miss. Returning
                // true claims the gesture so later events arrive here.
                if (abs(xPosition / (itemSpacing + itemWidth) - (xPosition / (itemSpacing + itemWidth)).toInt()) < 0.4) {
                    // The coin pressed is the one awarded: a move keeps it.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        clickX = xPosition.toInt()
                        clickPos = (xPosition / (itemSpacing + itemWidth)).toInt()
                    }
                    return true
                }
                // Touches between coins go to the default View handling.
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP -> {
                // A tap counts only if the finger ends within 50px horizontally of where it went
                // down, the slot exists, its coin is available (status 2) and a listener is set.
                return if (abs(event.x - clickX) <= 50 &&
                    awardList.isNotEmpty() &&
                    awardList.size > clickPos &&
                    awardList[clickPos].awardStatus == 2 &&
                    listener != null
                ) {
                    listener!!.onTimerAward(awardList[clickPos])
                    true
                } else false
            }

            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Set Data
     */
    fun setData(list: List<IntegralPointAwardBean>?) {
        // A null or empty list leaves the previous list, span and running animators untouched.
        if (!list.isNullOrEmpty()) {
            awardList = list
            // Reads the first and last entries, so the list must be in time order, e.g. "08:00" to
            // "20:00" gives 43200 seconds plus 30 minutes, 45000.
            totalSeconds =
                getTimeSecond(awardList[awardList.size - 1].configTime) - getTimeSecond(
                    awardList[0].configTime
                ) + 30 * 60
            var progress = 0
            // Progress starts 16 minutes ahead of the clock, e.g. at 10:00 with a first time of
            // "08:00": 36000 + 960 - 28800 = 8160. Earlier than 16 minutes before the first time
            // it stays 0, and it is capped at totalSeconds.
            if ((getCurrentTimeSecond() + 16 * 60) - getTimeSecond(awardList[0].configTime) > 0) {
                progress = ((getCurrentTimeSecond() + 16 * 60) - getTimeSecond(awardList[0].configTime)).coerceAtMost(totalSeconds)
            }
            this.progress = progress
            startAnimation(progress)
            // Also restarts the swing, so each setData call begins both animations afresh.
            startAnimation()
        }
    }

    interface OnTimerAwardListener {
        fun onTimerAward(bean: IntegralPointAwardBean)
    }

    /**
     * Holds a single listener, replaced by each setter call; while it is null, taps on available
     * coins are not reported.
     */
    var listener: OnTimerAwardListener? = null
    fun setOnTimerAwardListener(onTimerAwardListener: OnTimerAwardListener) {
        this.listener = onTimerAwardListener
    }

    fun shakeAnimation(counts: Int): Animation {
        val rotateAnimation: Animation =
            RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 3000
        return rotateAnimation
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The track's span in seconds; setData overwrites it, and onDraw divides progress by it.
     */
    private var totalSeconds = 100
    private var awardList: List<IntegralPointAwardBean> = ArrayList()

    private fun startAnimation() {
        // swingFactor runs from -0.18 to 0.18 over 2s and back forever, redrawing the whole view on
        // every frame.
        val animator = ObjectAnimator.ofFloat(-0.18f, 0.18f)
        animator.duration = 1000 * 2
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            swingFactor = animation.animatedValue as Float
            postInvalidate()
        }
        // Cancelling first keeps a single swing animator when setData is called again.
        swingAnimator?.cancel()
        swingAnimator = animator
        animator.start()
    }

    private var progressAnimator: ValueAnimator? = null
    private var swingAnimator: ValueAnimator? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators and the countdown so none keeps posting redraws to a detached view;
        // nothing restarts them on reattach except setData.
        progressAnimator?.cancel()
        swingAnimator?.cancel()
        countDownTimer?.cancel()
    }

    var swingFactor = 0f  // Swing factor of the available coins

    companion object {
        @BindingAdapter("step_data")
        @JvmStatic
        fun setStepData(stepView: StepView, stepList: ObservableList<IntegralPointAwardBean>) {
            // Data binding calls this when the bound step_data list is set; it goes straight to
            // setData, which ignores an empty list.
            stepView.setData(stepList)
        }

        @BindingAdapter("view_jump_animation")
        @JvmStatic
        fun setViewAnimator(view: View, visible: ObservableField<Boolean>) {
            // visible must hold a value, or !! throws. True starts an endless coin_jump animation
            // on the view; false clears it and sets the view to GONE. The true branch leaves
            // visibility as it is.
            if (visible.get()!!) {
                val jump = AnimationUtils.loadAnimation(view.context, R.anim.coin_jump)
                jump.repeatCount = Animation.INFINITE
                view.startAnimation(jump)
            } else {
                view.clearAnimation()
                view.visibility = View.GONE
            }
        }
    }
}
