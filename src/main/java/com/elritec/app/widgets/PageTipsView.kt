/*
 * Builds a tips panel by inflating a layout into this ConstraintLayout and filling in its image,
 * main text, sub text and button text from XML attributes. Every constructor first inflates and
 * binds the four child views in initView. Only the constructors that receive an AttributeSet then
 * read the styled attributes, so initView must run first or the lateinit views would still be
 * unset. The sub text and the button are hidden when their attribute is missing or empty.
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

class PageTipsView : ConstraintLayout {
    lateinit var mContext: Context
    lateinit var mIvTips: ImageView
    lateinit var mTvTips: TextView
    lateinit var mTvSubTips: TextView
    lateinit var mBtnTips: TextView

    /**
     * Instances created in code get only the inflated layout. No attributes are read, so the
     * children keep whatever the layout file defines.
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

        // The TypedArray must be released with recycle() once every value is read, which happens
        // at the end of the apply block.
        val typeArray = context.obtainStyledAttributes(attributeSet, styleable.PageTipsView)

        typeArray.apply {

            // Attribute indices within the PageTipsView styleable
            val imgRes = getResourceId(styleable.PageTipsView_tips_img, 0)
            val tips = getString(styleable.PageTipsView_tips_text)
            val subTips = getString(styleable.PageTipsView_tips_sub_text)
            val btnTipsText = getString(styleable.PageTipsView_tips_btn_text)
            // When tips_img is not set, getResourceId falls back to 0 and that value is passed on
            // as the image resource.
            mIvTips.setImageResource(imgRes)
            mTvTips.text = tips
            // 加上判空处理
            if (subTips.isNullOrEmpty()) {
                mTvSubTips.visibility = View.GONE
            } else {
                mTvSubTips.visibility = View.VISIBLE
                mTvSubTips.text = subTips
            }
            if (btnTipsText.isNullOrEmpty()) {
                mBtnTips.visibility = View.GONE
            } else {
                mBtnTips.visibility = View.VISIBLE
                mBtnTips.text = btnTipsText
            }
            recycle()
        }
    }

    private fun initView(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_page_tips, this, true)
        mIvTips = view.findViewById(R.id.iv_tips)
        mTvTips = view.findViewById(R.id.tv_tips)
        mTvSubTips = view.findViewById(R.id.tv_sub_tips)
        mBtnTips = view.findViewById(R.id.btn_tips)

    }
}
