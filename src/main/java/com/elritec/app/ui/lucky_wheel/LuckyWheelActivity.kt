/*
 * Runs a lucky-wheel screen: a tap asks the view model to start, its startAnimator value gives a
 * target angle, and a ValueAnimator spins the wheel view to that angle before asking the view
 * model for the award. LiveData values from the view model open the coin, double-reward and
 * red-packet dialogs, each created lazily on first use. EventBus reward events for position 1 show
 * a two-second loading dialog, show a failure dialog, or report a finished video to the view
 * model. The activity registers in initData and unregisters in onDestroy, so the handlers only
 * fire between those calls.
 */
package com.elritec.app.ui.lucky_wheel

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.FunVideoLoadingDialog
import com.elritec.app.widgets.HomeCoinDialog
import com.elritec.app.widgets.LuckyRedPacketDialog
import com.elritec.app.widgets.VideoFailDialog
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.LuckyWheelBinding
import unnamed.RewardFailEvent
import unnamed.RewardStartEvent
import unnamed.RewardSuccessEvent

@Route(path = "/app/luckyWheel")
class LuckyWheelActivity : FunBaseActivity<LuckyWheelBinding, LuckyWheelViewModel>() {
    private val coinDialog by lazy(LazyThreadSafetyMode.NONE) { HomeCoinDialog(this) }
    private val coinDoubleDialog by lazy(LazyThreadSafetyMode.NONE) { LuckyWheelVideoDoubleDialog(this) }
    /**
     * The red-packet dialog is tagged with rewarded location 1, the same position the event
     * handlers below accept.
     */
    private val redPacketDialog by lazy(LazyThreadSafetyMode.NONE) { LuckyRedPacketDialog(this).apply { setRewardedLocation(1) } }
    private val videoLoadingDialog by lazy { FunVideoLoadingDialog(this@LuckyWheelActivity) }
    private val videoFailDialog by lazy { VideoFailDialog(this) }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        viewModel.initTexts(this)
        viewModel.showCoinDialog.observe(this) {
            coinDialog.showDialog(it)
        }
        // The double dialog opens only when displayMultiple holds a value; if it is null, the
        // emitted coin amount is dropped.
        viewModel.showCoinDoubleDialog.observe(this) { coin ->
            viewModel.displayMultiple.get()?.let {
                coinDoubleDialog.showDialog(coin, it, resources.getString(R.string.max_ad_rwddouble))
            }
        }
        viewModel.showRedPacketDialog.observe(this) {
            redPacketDialog.showDialog("", resources.getString(R.string.max_ad_rwddouble))
        }
        binding.startView.setOnClickListener {
            viewModel.startAnimator()
        }
        // A new angle is ignored while a spin is still running, so repeated taps cannot restart
        // the wheel mid-turn.
        viewModel.startAnimator.observe(this) {
            animator?.let {
                if (it.isRunning) {
                    return@observe
                }
            }
            startValueAnimator(it)
        }
        viewModel.initData()
    }


    private fun startValueAnimator(angle: Int) {
        animator?.let {
            if (it.isRunning) {
                return
            }
        }
        // Rotation runs from 0 to 1800 degrees (five full turns) plus the angle, so the wheel
        // rests at the angle itself: for 90 it animates to 1890, which is 90 degrees. Each spin
        // starts again from 0, not from the previous resting position.
        animator = ValueAnimator.ofInt(0, 1800 + angle).apply {
            duration = 8000
            interpolator = DecelerateInterpolator(2f) // 减速插值器
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.wheelView.rotation = value.toFloat()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The award is requested only after the wheel stops, and only if the activity is
                // not finishing.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isFinishing && viewModel != null)
                        viewModel.activityAward()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animator!!.start()
    }

    private var animator: ValueAnimator? = null
    override fun initVariableId(): Int {
        return 12
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lucky_wheel
    }

    override fun isImmersive(): Boolean {
        return true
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


    /**
     * Unregistering before super stops EventBus from calling into a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * No thread mode is given, so this runs on whichever thread posts the event.
     */
    @Subscribe
    fun onUserEarnedRewardSuccessEvent(event: RewardSuccessEvent) {
        if (event.rewardedPosition != 1) return
        viewModel.activityAwardVideoBack()
    }


    @Subscribe
    fun userEarnedRewardFailEvent(event: RewardFailEvent) {
        if (event.rewardedPosition != 1) return
        videoFailDialog.showDialog()
    }

    /**
     * The loading dialog closes after a fixed two-second delay in the view model's scope, whether
     * or not the video has started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEarnedRewardStartEvent(event: RewardStartEvent) {
        if (event.rewardedPosition != 1) return
        videoLoadingDialog.showDialog()

        viewModel.viewModelScope.launch {
            flow {
                delay(2000)
                emit(event.rewardedPosition)
            }.flowOn(Dispatchers.Main).collect {
                videoLoadingDialog.dismiss()
            }
        }
    }
}
