/*
 * Hosts the sign-in screen, which is laid out under the status bar with the title bar pushed down
 * by the status bar height. It loads data through SignInViewModel. Two LiveData streams from that
 * view model open the dialogs: showSignInDialog opens SignInDialog with the weekly items, and
 * showFinishTaskDialog opens SignInFinishTaskDialog for one item. Results arrive over EventBus: a
 * DismissDialogEvent closes the sign-in dialog, and a SignInFinishedEvent reloads data and queues
 * the finish-task dialog.
 */
package com.elritec.app.ui.sign_in

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.GridSpacingItemDecoration
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivitySignInBinding
import unnamed.DismissDialogEvent
import unnamed.SignInFinishedEvent

@Route(path = "/app/signIn")
class SignInActivity :
    FunBaseActivity<ActivitySignInBinding, SignInViewModel>() {

    /**
     * Created on first show and reused later, but each show gives it a fresh view model.
     */
    var signInDialog: SignInDialog? = null
    var signInFinishTaskDialog: SignInFinishTaskDialog? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        return R.layout.activity_sign_in
    }

    override fun initVariableId(): Int = 11

    override fun initData() {
        super.initData()
        viewModel.setMContext(this@SignInActivity)
        // This must stay paired with the unregister in onDestroy, or the bus keeps delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this)
        binding.titleBar.apply {
            //让标题栏避开状态栏
            val layoutParams: ConstraintLayout.LayoutParams =
                layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this@SignInActivity), 0, 0);
            this.layoutParams = layoutParams
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    onBackPressed()
                }
            })
        }
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(this@SignInActivity, 5))
        viewModel.loadData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showSignInDialog.observe(this, {
            showSignInDialog()
        })
        viewModel.showFinishTaskDialog.observe(this, {
            showFinishTaskDialog(it)
        })
    }

    @Subscribe
    fun onSignInFinished(event: SignInFinishedEvent) {
        viewModel.loadData()
        // postValue works whichever thread delivers the event, since plain @Subscribe uses
        // EventBus's default mode, which calls on the posting thread.
        viewModel.showFinishTaskDialog.postValue(event.item)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onDismissDialogEvent(event: DismissDialogEvent) {
        signInDialog?.dismiss()
    }

    private fun showSignInDialog() {
        if (signInDialog == null) {
            signInDialog = SignInDialog(this)
        }
        // The dialog model gets the same itemsWeekly list and mTodaySignInFlag field objects as
        // this screen's view model, so a flag it sets is seen here too.
        signInDialog?.setViewModel(
            SignInDialogViewModel(
                application,
                this@SignInActivity,
                viewModel.itemsWeekly,
                viewModel.mTodaySignInFlag
            )
        )
        signInDialog?.show()
    }

    private fun showFinishTaskDialog(item: SignInItemViewModel) {
        if (signInFinishTaskDialog == null) {
            signInFinishTaskDialog = SignInFinishTaskDialog(this)
        }
        signInFinishTaskDialog?.setViewModel(
            SignInFinishTaskDialogViewModel(
                application,
                item
            )
        )
        signInFinishTaskDialog?.show()
    }
}
