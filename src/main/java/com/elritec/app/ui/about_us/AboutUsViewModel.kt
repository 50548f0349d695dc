/*
 * Exposes the app name, version and logo as observable fields for the about layout. The fields
 * start empty, with the logo at R.mipmap.logo, and are filled from AppInfoUtils as soon as the
 * view model is built.
 */
package com.elritec.app.ui.about_us

import android.app.Application
import androidx.databinding.ObservableField
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.utils.AppInfoUtils
import com.happy.happywalk.R

class AboutUsViewModel(application: Application) : BaseViewModel(application) {
    var appName: ObservableField<String> = ObservableField<String>("")
    var appVersion: ObservableField<String> = ObservableField<String>("")
    var appLogo: ObservableField<Int> = ObservableField<Int>(R.mipmap.logo)
    init {
        appName.set(AppInfoUtils.getAppName())
        appLogo.set(AppInfoUtils.getAppLogo())
        // The version gets a leading V, so 1.2.0 shows as V1.2.0.
        appVersion.set("V${AppInfoUtils.getVersion()}")
    }

}
