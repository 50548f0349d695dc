/*
 * Hosts the no-network screen, routed at /app/networkLostConnection, with its layout drawn under
 * an immersive status bar and its view model bound through FunBaseActivity.
 */
package com.elritec.app.ui.network_lost_connection

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import unnamed.NetworkLostConnectionActivityBinding

@Route(path = "/app/networkLostConnection")
class NetworkLostConnectionActivity :
    FunBaseActivity<NetworkLostConnectionActivityBinding, NetworkLostConnectionViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        return R.layout.activity_network_lost_connection
    }

    override fun initVariableId(): Int {
        return 11
    }
}
