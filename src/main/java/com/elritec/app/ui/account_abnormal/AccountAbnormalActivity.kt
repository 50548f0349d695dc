/*
 * Shows the account-abnormal screen routed at /app/accountAbnormal. It inflates
 * activity_account_abnormal under a white status bar and binds it to a view model that holds no
 * state. Tapping the title bar's left button leaves through the normal back path.
 */
package com.elritec.app.ui.account_abnormal

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.AccountAbnormalBinding

/**
 * description 账号异常
 */

@Route(path = "/app/accountAbnormal")
class AccountAbnormalActivity : FunBaseActivity<AccountAbnormalBinding, AccountAbnormalViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        // The status bar colour is set in the same call that returns the layout id, rather than in
        // initData.
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)

        return R.layout.activity_account_abnormal
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun initData() {
        super.initData()
        // The !! throws if the base class has not created the binding yet.
        binding!!.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                onBackPressed()
            }
        })
    }
}
