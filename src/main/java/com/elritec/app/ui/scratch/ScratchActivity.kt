/*
 * Runs the scratch-card screen. It observes the view model's LiveData to show the coin, doubling
 * or red-packet dialogs and to reset and start the scratch view, and it hands scratch completion
 * back to the view model. Reward-video events arrive through EventBus and are filtered to this
 * screen's position: success requests an award with the video flag, failure shows the fail dialog,
 * and start shows a loading dialog for two seconds. Each award dialog's dismiss listener puts the
 * coin cover back and shows the action button again, so another card can be started. EventBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.elritec.app.ui.scratch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.FunVideoLoadingDialog
import com.elritec.app.widgets.HomeCoinDialog
import com.elritec.app.widgets.HomeCoinVideoDoubleDialog
import com.elritec.app.widgets.LuckyRedPacketDialog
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
import unnamed.ActivityScratchBinding
import unnamed.RewardFailEvent
import unnamed.RewardStartEvent
import unnamed.RewardSuccessEvent

@Route(path = "/app/scratch")
class ScratchActivity : FunBaseActivity<ActivityScratchBinding, ScratchViewModel>() {
    /**
     * The dialog is built lazily on first show. Its dismiss listener undoes what the startScratch
     * observer did: it restores the cover and shows the hidden action button again.
     */
    private val coinDialog: HomeCoinDialog by lazy { HomeCoinDialog(this).apply {
        setOnDismissListener {
            binding.xfermodeView.reset(R.drawable.fun_scratch_coin)
            binding.actionButton.visibility = View.VISIBLE
        }
    } }
    // 3 is this screen's rewarded-ad location
    private val coinDoubleDialog: HomeCoinVideoDoubleDialog by lazy { HomeCoinVideoDoubleDialog(this).apply {
        setRewardedLocation(3)
        setOnDismissListener {
            binding.xfermodeView.reset(R.drawable.fun_scratch_coin)
            binding.actionButton.visibility = View.VISIBLE
        }
    } }
    /**
     * hideClose removes the close control, so this dialog is left through its own flow. Its
     * dismiss listener resets the view the same way as the coin dialogs do.
     */
    private val redPacketDialog: LuckyRedPacketDialog by lazy { LuckyRedPacketDialog(this).apply {
        setRewardedLocation(3)
        setOnDismissListener {
            binding.xfermodeView.reset(R.drawable.fun_scratch_coin)
            binding.actionButton.visibility = View.VISIBLE
        }
        hideClose()
    } }
    internal val videoLoadingDialog: FunVideoLoadingDialog by lazy { FunVideoLoadingDialog(this) }
    private val videoFailDialog by lazy { VideoFailDialog(this) }
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_scratch

    override fun initVariableId() = 12

    /**
     * Order matters here. initTexts sets the context before the unusedNum callback can fire, and
     * the observers are attached before viewModel.initData starts the request whose result changes
     * unusedNum.
     */
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        viewModel.initTexts(this)
        viewModel.showCoinDialog.observe(this, Observer { coin -> coinDialog.showDialog(coin) })
        // The dialog is shown only while displayMultiple holds a value; the view model posts this
        // event only after checking that field is non-null.
        viewModel.showCoinDoubleDialog.observe(this, Observer { coin -> viewModel.displayMultiple.get()?.let { coinDoubleDialog.showDialog(coin,"", it,  resources.getString(R.string.max_ad_rwddouble))} })
        viewModel.showRedPacketDialog.observe(this, Observer { redPacketDialog.showDialog("",  resources.getString(R.string.max_ad_rwdactivity)) })
        // Hides the action button, swaps in the cover for this card's receive type, and starts
        // scratching.
        viewModel.startScratch.observe(this, Observer { drawable ->
            binding.actionButton.visibility = View.GONE
            binding.xfermodeView.reset(drawable)
            binding.xfermodeView.startScratch()
        })
        // A finished scratch requests the award without the video flag. For a receive-type-1 card
        // this opens the red-packet dialog instead of calling the server.
        binding.xfermodeView.setOnCallbackListener { viewModel.onStartScratch(false) }
        viewModel.initData()
    }

    override fun isImmersive() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusHintDark(true)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressed()
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onUserEarnedRewardSuccessEvent(event: RewardSuccessEvent) {
        // Events for other rewarded positions belong to other screens and are ignored.
        if (event.rewardedPosition != 3) return
        // Passing true makes the view model request the award and then show the plain coin dialog
        // with the result.
        viewModel.onStartScratch(true)
    }

    @Subscribe
    fun userEarnedRewardFailEvent(event: RewardFailEvent) {
        if (event.rewardedPosition != 3) return
        videoFailDialog.showDialog()
    }

    /**
     * MAIN thread mode lets the loading dialog be shown directly from this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEarnedRewardStartEvent(event: RewardStartEvent) {
        if (event.rewardedPosition != 3) return
        videoLoadingDialog.showDialog()
        // The loading dialog closes after a fixed 2000 ms, whether or not the video is ready. The
        // coroutine runs in the view model's scope, so clearing that view model cancels it.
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
