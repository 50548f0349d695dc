/*
 * Builds a privacy row by inflating a layout into this ConstraintLayout and setting its icon,
 * title and subtitle from XML attributes. Each constructor binds the three child views through
 * initView first. The constructors given an AttributeSet then read the styled attributes. Title
 * and subtitle are read as resource ids, not as literal strings, and are applied with
 * setText(resId).
 */
package com.elritec.app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.happy.happywalk.R.styleable
import com.happy.happywalk.R

class PrivacyView : ConstraintLayout {
    lateinit var mContext: Context
    lateinit var mIcon: ImageView
    lateinit var mTitle: TextView
    lateinit var mSubTitle: TextView

    /**
     * Without an AttributeSet nothing is read, so the views show only what the layout file
     * defines.
     */
    constructor(context: Context) : super(context) {
        this.mContext = context
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.mContext = context
        initView(context)
        initAttributeSet(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        this.mContext = context
        initView(context)
        initAttributeSet(context, attributeSet)
    }

    private fun initAttributeSet(context: Context, attributeSet: AttributeSet) {

        val typeArray = context.obtainStyledAttributes(attributeSet, styleable.PrivacyView)

        typeArray.apply {

            // Attribute indices within the PrivacyView styleable
            val img = getResourceId(styleable.PrivacyView_privacy_icon, 0)
            mIcon.setImageResource(img)

            // The title comes in as a string resource id with 0 as the default when unset, and
            // setText resolves that id against the resources.
            val theTitle = getResourceId(styleable.PrivacyView_privacy_title, 0)
            mTitle.setText(theTitle)

            val theSubTitle = getResourceId(styleable.PrivacyView_privacy_sub_title, 0)
            mSubTitle.setText(theSubTitle)

            // Releases the TypedArray only after all three values have been read and applied.
            recycle()
        }
    }

    private fun initView(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_privacy, this, true)
        mIcon = view.findViewById(R.id.icon)
        mTitle = view.findViewById(R.id.title)
        mSubTitle = view.findViewById(R.id.sub_title)
    }
}
