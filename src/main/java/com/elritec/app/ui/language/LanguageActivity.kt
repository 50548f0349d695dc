/*
 * Shows a language picker whose rows and current choice live in LanguageViewModel. initData wires
 * the title bar's right button and then has the view model fill the list. On that click, the
 * selected row's language code is saved to UserPrefs and MainActivity starts in a new task,
 * replacing this screen.
 */
package com.elritec.app.ui.language

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.MainActivity
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.LanguageBinding

@Route(path = "/app/language")
class LanguageActivity : FunBaseActivity<LanguageBinding, LanguageViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        return R.layout.activity_language
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // If no row is selected, for example because the stored code matched none of the
                // five rows, the click does nothing.
                viewModel.selectedLanguage.get()?.let { item ->
                    UserPrefs.single.let {
                        it.language = item.language
                        startActivity(Intent(application, MainActivity::class.java).apply {
                            // Using CLEAR_TASK together with NEW_TASK removes every activity in
                            // the current task, including this one, before MainActivity starts.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                        finish()
                    }
                }

            }
        })
        viewModel.initData(this)
    }

}
