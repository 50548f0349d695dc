/*
 * Shows a centred, full-width dialog announcing a coin reward above a banner ad. Construction
 * inflates the layout and wires the exit button. showDialog then sets the coin text, loads the
 * banner and shows the dialog, in that order.
 */
package com.elritec.app.widgets

import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.applovin.mediation.ads.MaxAdView

import com.happy.happywalk.R

class HomeCoinDialog : Dialog {
    private var activity: FragmentActivity
    private val adLayout: FrameLayout by lazy {
        findViewById(R.id.ad_layout)
    }
    private var exitButton: TextView? = null
    private lateinit var adView: MaxAdView
    private var coinText: TextView? = null

    /**
     * Delegates to the themed constructor, which already sets activity and builds the dialog.
     */
    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        activity = context
    }

    constructor(mContext: FragmentActivity, themeResId: Int) : super(mContext, themeResId) {
        activity = mContext
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_home_coin)
        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.y = 0
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        // With both disabled, neither an outside touch nor back closes the dialog, so the exit
        // button is the way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        exitButton = findViewById(R.id.tv_exit)
        coinText = findViewById(R.id.tv_coin)
        exitButton?.setOnClickListener {
            dismiss()
        }
    }

    private fun initMaxAd() {
        // adView is assigned only here, so it must not be read before showDialog runs.
        adView = findViewById(R.id.bannerAdView)
        adView.loadAd()
    }


    fun showDialog(coin: Int) {
        // For coin 25 the text reads +25.
        coinText?.text = "+" + coin
        initMaxAd()
        show()
    }
}
