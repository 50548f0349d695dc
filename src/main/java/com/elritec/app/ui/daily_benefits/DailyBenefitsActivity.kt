/*
 * This is the target of the "/app/dailyBenefits" route. initData wires the title bar's back arrow,
 * sets the view model's step count from the intent and loads the tasks. initViewObservable turns
 * each coin amount the view model posts into a dialog.
 */
package com.elritec.app.ui.daily_benefits

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.widgets.FunBaseActivity
import com.elritec.app.widgets.HomeCoinDialog
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.ActivityDailyBenefitsBinding

@Route(path = "/app/dailyBenefits")
class DailyBenefitsActivity : FunBaseActivity<ActivityDailyBenefitsBinding, DailyBenefitsViewModel>() {
    /**
     * Built on first use, so a visit with no reward creates no dialog.
     */
    private val coinDialog by lazy { HomeCoinDialog(this) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_daily_benefits
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initData() {
        super.initData()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        // HomeFragment opens this page with today's steps as the "step" query value.
        viewModel.step.set(intent.getStringExtra("step")?.toIntOrNull() ?: 0)
        viewModel.loadData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // With the activity as owner, delivery stops once the activity is destroyed.
        viewModel.showCoinDialog.observe(this) { coinDialog.showDialog(it) }
    }
}
