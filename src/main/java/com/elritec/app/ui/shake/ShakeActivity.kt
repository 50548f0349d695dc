/*
 * Turns phone shakes and ad rewards into calls on ShakeViewModel, and shows its LiveData results
 * as coin or red packet dialogs or as a rewarded ad load for speeding up. initData wires the shake
 * listener, the observers and the EventBus subscription, then starts the swinging image and the
 * view model's data load. onDestroy releases the animator, the ad and the subscription. Only
 * reward events with rewardedPosition 2 are handled.
 */
package com.elritec.app.ui.shake

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.applovin.mediation.ads.MaxRewardedAd
import com.elritec.app.utils.ShakeListener
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.FunVideoLoadingDialog
import com.elritec.app.widgets.VideoFailDialog
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdHelper
import unnamed.RewardFailEvent
import unnamed.RewardStartEvent
import unnamed.RewardSuccessEvent
import unnamed.ShakeBinding

@Route(path = "/app/shake")
class ShakeActivity : FunBaseActivity<ShakeBinding, ShakeViewModel>() {
    private val shakeListener by lazy { ShakeListener(this) }
    private val coinDialog by lazy { ShakeCoinDialog(this) }
    private val redPacketDialog by lazy { ShakeRedPacketDialog(this) }
    internal val videoLoadingDialog by lazy { FunVideoLoadingDialog(this) }

    /**
     * Keyframes 0, 0, -1, 0, 1, 0 spread over 2000 ms keep the image still at first, then swing it
     * to one side, back, to the other side and back, repeating forever.
     */
    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0F, 0F, -1F, 0F, 1F, 0F).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2000
            addUpdateListener { it ->
                val value = it.animatedValue
                // The pivot is reset on every frame so the swing turns around the bottom centre at
                // the current measured size, which is zero until layout has run.
                binding.shakeImage.pivotX = binding.shakeImage.measuredWidth / 2f
                binding.shakeImage.pivotY = binding.shakeImage.measuredHeight.toFloat()
                // Multiplying by 22 maps the range -1..1 to a rotation of -22..22 degrees.
                binding.shakeImage.rotation = value as Float * 22
            }
        }
    }


    private var rewardedAd: MaxRewardedAd? = null

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)

        viewModel.initTexts(this)

        shakeListener.setOnShakeListener {
            viewModel.onClickShake()
        }

        // The !! makes a null value posted to either dialog LiveData throw instead of opening a
        // dialog.
        viewModel.showCoinDialog.observe(this) {
            coinDialog.showDialog(it!!)
        }

        viewModel.showRedPacketDialog.observe(this) {
            redPacketDialog.showDialog(it!!)
        }

        viewModel.speedUpLiveData.observe(this) {

            // Any earlier ad is destroyed before a new one loads, so at most one rewarded ad is
            // held.
            rewardedAd?.apply {
                destroy()
                rewardedAd = null
            }

            val id = resources.getString(R.string.max_ad_rwddouble)
            rewardedAd = AdHelper.loadRewardedAd(this, id, "", true, 2)

        }
        animator.start()
        viewModel.initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusHintDark(true)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressed()
            }
        })
    }



    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shake
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 12
    }

    override fun isImmersive(): Boolean = true

    override fun onDestroy() {
        animator.cancel()
        rewardedAd?.destroy()
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Shake detection runs only while the screen is in the foreground.
        shakeListener.stop()
    }

    override fun onResume() {
        super.onResume()
        shakeListener.start()
    }

    @Subscribe
    fun onUserEarnedRewardSuccessEvent(event: RewardSuccessEvent) {
        // Position 2 marks ads loaded from this screen and its red packet dialog; other rewards
        // are ignored.
        if (event.rewardedPosition != 2) {
            return
        }

        // A success either applies the speed-up or repeats the shake with its flag set to true.
        if (event.videoReward) {
            viewModel.speedUp()
        } else {
            viewModel.onClickShake(true)
        }

    }

    @Subscribe
    fun userEarnedRewardFailEvent(event: RewardFailEvent) {
        if (event.rewardedPosition != 2) {
            return
        }
        videoFailDialog.showDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEarnedRewardStartEvent(event: RewardStartEvent) {
        if (event.rewardedPosition != 2) {
            return
        }
        videoLoadingDialog.showDialog()
        // Closes the loading dialog after a fixed 2 s wait, skipped when the activity is already
        // finishing.
        viewModel.viewModelScope.launch {
            flow {
                delay(2000)
                emit(event.rewardedPosition)
            }.flowOn(Dispatchers.Main).collect {
                if (!isFinishing) {
                    videoLoadingDialog.dismiss()
                }
            }
        }
    }

    private val videoFailDialog by lazy { VideoFailDialog(this) }
}
