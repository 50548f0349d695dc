/*
 * Shows a two-page onboarding pager whose pages come from the view model and are rendered by
 * GuideAdapter. The view model steers the screen only indirectly: a SwitchPageEvent scrolls the
 * pager to the second page, a CloseActivityEvent finishes the activity, and each emission of
 * showDenyPermissionDialog opens a dialog that leads to the system settings page. EventBus
 * registration happens in initData and is undone in onDestroy, so events are delivered only
 * between those two calls.
 */
package com.elritec.app.ui.guide

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.SimpleHintDialog
import com.happy.happywalk.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.CloseActivityEvent
import unnamed.GuideActivityBinding
import unnamed.SwitchPageEvent

@Route(path = "/app/guide")
class GuideActivity : FunBaseActivity<GuideActivityBinding, GuideViewModel>() {

    /**
     * Created on the first denial and reused afterwards, so repeated denials show the same dialog
     * instead of stacking new ones.
     */
    var mDenyPermissionDialog: SimpleHintDialog? = null

    private fun showDenyPermissionDialog() {
        if (mDenyPermissionDialog == null) {
            mDenyPermissionDialog = SimpleHintDialog(
                this,
                null,
                getString(R.string.guide_btn_tips),
                getString(R.string.btn_confirm),
                getString(R.string.btn_cancel)
            )
                .setConfirmCallbackListener(object : SimpleHintDialog.ConfirmCallback {
                    override fun onCallback() {
                        // Confirming opens this app's details page in system settings, where the
                        // user can grant the permission by hand.
                        viewModel.goToSystemSettingPage(this@GuideActivity)
                    }
                })
        }
        mDenyPermissionDialog?.show()
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_guide

    // data binding variable id
    override fun initVariableId() = 11

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        val adapter = GuideAdapter()
        adapter.setData(viewModel.getData(this))
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is ignored (the view model posts null), so any emission opens the
        // dialog.
        viewModel.showDenyPermissionDialog.observe(this, Observer {
            showDenyPermissionDialog()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        setStatusHintDark(true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: SwitchPageEvent) {
        // Index 1 is the second guide page, reached once the permission is granted or not needed.
        binding.viewPager.setCurrentItem(1, true)
    }

    @Subscribe
    fun onEvent(event: CloseActivityEvent) {
        finish()
    }
}
