/*
 * Draws one tab for a bottom tab strip, built on BaseTabItem, with an icon, a title and a round
 * message badge inside an inflated layout. The caller supplies drawables and a title through
 * initialize or the drawable setters. setChecked then switches the icon, its size, its bottom
 * margin, the text colour and the frame background between a checked look and a default look. The
 * current checked state is kept, so a later drawable setter changes the visible icon only when it
 * matches the state that drawable belongs to. Badge calls pass straight through to the
 * RoundMessageView.
 */
package com.elritec.app.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.happy.happywalk.R
import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

open class SpecialTabRound(context: Context, attrs: AttributeSet?, defStyle: Int) : BaseTabItem(context, attrs, defStyle) {
    private var checkedDrawable: Drawable? = null
    private var defaultDrawable: Drawable? = null
    /**
     * Both text colours start out equal, so checked and unchecked titles look the same until
     * setTextCheckedColor or setTextDefaultColor is called.
     */
    private var defaultTextColor: Int = 0x56000000
    private var checkedTextColor: Int = 0x56000000
    private val icon: ImageView
    private val tabFrame: FrameLayout
    private val titleView: TextView
    private val messages: RoundMessageView
    private var checked: Boolean = false

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * Runs for every constructor, because the secondary ones delegate to the primary. It binds the
     * four child views before any setter can use them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true)

        icon = findViewById(R.id.icon)
        tabFrame = findViewById(R.id.tab)
        titleView = findViewById(R.id.title)
        messages = findViewById(R.id.messages)
    }

    /**
     * Converts dp to pixels using the display density and truncates the result. For example, 40 dp
     * at density 2.0 gives 80 px.
     */
    private fun dp2px(dpVal: Int) : Int{
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(), resources.displayMetrics).toInt()
    }

    override fun getTitle(): String {
        return titleView.text.toString()
    }

    /**
     * Only stores the drawables and sets the title. The icon stays empty until setChecked or one
     * of the drawable setters applies an image.
     */
    fun initialize(@DrawableRes defaultDrawableResId: Int,
                   @DrawableRes selectedDrawableResId: Int, title: String?) {
        this.defaultDrawable = ContextCompat.getDrawable(context, defaultDrawableResId)
        this.checkedDrawable = ContextCompat.getDrawable(context, selectedDrawableResId)
        this.titleView.text = title
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            tabFrame.setBackgroundResource(R.drawable.fun_shape_home_tab)
            icon.setImageDrawable(checkedDrawable)

            // A checked icon grows to 40 dp square with a 22 dp bottom margin, against 30 dp and
            // 17 dp when unchecked. The cast requires the icon to carry FrameLayout.LayoutParams.
            icon.layoutParams.width = dp2px(40)
            icon.layoutParams.height = dp2px(40)
            (icon.layoutParams as FrameLayout.LayoutParams).bottomMargin = dp2px(22)

            titleView.setTextColor(checkedTextColor)
        } else {
            icon.layoutParams.width = dp2px(30)
            icon.layoutParams.height = dp2px(30)
            (icon.layoutParams as FrameLayout.LayoutParams).bottomMargin = dp2px(17)
            icon.setImageDrawable(defaultDrawable)

            titleView.setTextColor(defaultTextColor)
            tabFrame.setBackgroundResource(R.drawable.fun_shape_home_tab_normal)
        }
        // Recorded after the visuals change, so setDefaultDrawable and setSelectedDrawable can
        // tell which drawable is currently on screen.
        this.checked = checked
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        this.defaultDrawable = drawable
        if (!checked) {
            icon.setImageDrawable(drawable)
        }
    }

    override fun setHasMessage(hasMessage: Boolean) {
        messages.setHasMessage(hasMessage)
    }

    override fun setMessageNumber(number: Int) {
        messages.setMessageNumber(number)
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        this.checkedDrawable = drawable
        if (checked) {
            icon.setImageDrawable(drawable)
        }
    }

    /**
     * The new colour is only stored; it appears on the next setChecked call.
     */
    fun setTextCheckedColor(@ColorInt color: Int) {
        this.checkedTextColor = color
    }

    fun setTextDefaultColor(@ColorInt color: Int) {
        this.defaultTextColor = color
    }

    override fun setTitle(title: String) {
        titleView.text = title
    }
}
