/*
 * A non-cancelable, full-width red-packet popup. showDialog stores a task id and a video id and
 * then displays the dialog. Tapping the background closes it and calls AdHelper.loadRewardedAd
 * with those ids and the location set through setRewardedLocation. The close icon, which hideClose
 * can remove, only dismisses.
 */
package com.elritec.app.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.ads.MaxRewardedAd
import com.happy.happywalk.R
import unnamed.AdHelper

//接红包
class LuckyRedPacketDialog(mContext: FragmentActivity, themeResId: Int) :
    Dialog(mContext, themeResId) {
    private lateinit var activity:FragmentActivity
    private var rewardedAd: MaxRewardedAd? = null
    private var taskId : String ?= null
    private var videoId : String ?= null
    /**
     * This stays 0 unless setRewardedLocation is called before the background is tapped.
     */
    private var rewardedLocation = 0
    init {
        activity = mContext
        initDialog()
    }

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {
        activity = context
    }


    /**
     * 居中显示、宽度铺满，点击外部不可关闭
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initDialog() {
        setContentView(R.layout.dialog_home_lucky_red_packet)

        val window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        layoutParams.y = 0

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        setCanceledOnTouchOutside(false)
        this.setCancelable(false)

      findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_bg).setOnClickListener {
            // Tapping does nothing while taskId is null. Once showDialog has run, videoId is
            // non-null, because its parameter is non-nullable.
            taskId?.let {
                dismiss()
                // Any ad kept from an earlier tap is destroyed before a new one is requested, so
                // the dialog holds at most one.
                rewardedAd?.destroy()
                rewardedAd = null
                rewardedAd = AdHelper.loadRewardedAd(activity, videoId!!, taskId!!,false, rewardedLocation)
            }
        }

    }


    fun hideClose(){
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
    }

    fun setRewardedLocation(rewardedLocation: Int) {
        this.rewardedLocation = rewardedLocation
    }

    fun showDialog( taskId : String?,videoId : String){
        this.videoId = videoId
        this.taskId = taskId
        this.show()
    }

}
