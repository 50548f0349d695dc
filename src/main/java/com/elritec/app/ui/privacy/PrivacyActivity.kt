/*
 * Shows the privacy screen at /app/privacy and finishes it when a CloseActivityEvent is posted on
 * the default EventBus. The subscription is made in initData and removed in onDestroy, which
 * bounds how long this activity receives events.
 */
package com.elritec.app.ui.privacy

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.CloseActivityEvent
import unnamed.PrivacyActivityBinding

@Route(path = "/app/privacy")
class PrivacyActivity : FunBaseActivity<PrivacyActivityBinding, PrivacyViewModel>() {
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        // Sets the status bar hint style after the immersive layout, on every creation.
        setStatusHintDark(true)
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, so no CloseActivityEvent reaches an activity that
        // is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: CloseActivityEvent) {
        finish()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_privacy
    }

    override fun initVariableId(): Int {
        return 11
    }
}
