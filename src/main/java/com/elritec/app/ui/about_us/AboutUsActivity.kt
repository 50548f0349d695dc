/*
 * Shows the about screen routed at /app/aboutUs. FunBaseActivity inflates activity_about_us and
 * pairs it with AboutUsViewModel, which supplies the app name, version and logo. The screen draws
 * under an immersive status bar with dark hints, and tapping the title bar's left button goes
 * back.
 */
package com.elritec.app.ui.about_us

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.AboutUsActivityBinding

@Route(path = "/app/aboutUs")
class AboutUsActivity :FunBaseActivity<AboutUsActivityBinding,AboutUsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        setStatusHintDark(true)
        binding!!.titleBar.setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // The back press is routed through the normal system path, so the screen closes
                // like the hardware Back key.
                onBackPressed()
            }
        })
    }
}
