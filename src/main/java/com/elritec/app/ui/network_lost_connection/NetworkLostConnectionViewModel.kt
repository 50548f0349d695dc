/*
 * Gives the no-network screen one command that opens the system settings.
 */
package com.elritec.app.ui.network_lost_connection

import android.app.Application
import android.content.Intent
import android.provider.Settings
import com.admvvm.frame.base.BaseViewModel
import unnamed.BindingCommand

class NetworkLostConnectionViewModel(application: Application) : BaseViewModel(application) {
    // 打开系统设置
    var onClickCommandRefresh: BindingCommand<*> = BindingCommand<Any?> {
       val intent=Intent(Settings.ACTION_SETTINGS)
        // This flag is needed because the start comes from the application context, not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

}
