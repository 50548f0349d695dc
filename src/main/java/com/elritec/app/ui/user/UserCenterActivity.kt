/*
 * Shows the user-center screen bound to UserCenterViewModel and hosts the dialog that replaces the
 * stored device id. initData passes the activity to the view model as mContext and observes
 * showEditDialog. Each emission builds a new AlertDialog with an EditText.
 */
package com.elritec.app.ui.user

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import com.admvvm.frame.utils.SpUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.UserCenterActivityBinding

/**
 * 个人中心
 */
@Route(path = "/app/userCenter")
class UserCenterActivity : FunBaseActivity<UserCenterActivityBinding, UserCenterViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_user_center

    // data binding variable id
    override fun initVariableId() = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        setStatusHintDark(true)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
               onBackPressed()
            }
        })
    }
    // 在 UserCenterActivity 中订阅事件
    override fun initData() {
        super.initData()
        // Must be set before privacyPolicyCommand runs, since mContext is lateinit.
        viewModel.mContext = this
        viewModel.showEditDialog.observe(this, Observer {
            val builder = AlertDialog.Builder(this)
            val edit = EditText(this)
            builder.setView(edit)
            // The text is read when the button is pressed. User data and SpUtils are cleared
            // before the new id is saved, so an empty field stores an empty id.
            builder.setNegativeButton("确定") { dialog, which ->
                val editStr = edit.text.toString()
                UserPrefs.single.clearUser()
                SpUtils.getInstance().clear()
                UserPrefs.single.setUserDeviceId(editStr)
            }
            builder.show()
        })
    }
}
