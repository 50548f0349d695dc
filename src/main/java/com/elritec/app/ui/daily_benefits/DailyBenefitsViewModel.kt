/*
 * loadData fetches today's step tasks and fills two lists from them: dailyItems wraps each task in
 * a StepItemViewModel for the bound list, and walkList keeps the raw tasks. Claiming a row calls
 * receiveReward, which posts the coins to showCoinDialog, reloads so the statuses refresh, and
 * posts a CoinUpdateEvent.
 */
package com.elritec.app.ui.daily_benefits

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.elritec.app.bean.TimerRewardBodyBean
import com.elritec.app.bean.WalkAwardTask
import com.elritec.app.utils.FWBaseViewModel
import com.google.gson.Gson
import com.happy.happywalk.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import unnamed.CoinUpdateEvent

//每日福利：今天的步数里程碑
class DailyBenefitsViewModel(app: Application) : FWBaseViewModel(app) {
    val step = ObservableInt()
    val walkList: ObservableList<WalkAwardTask> = ObservableArrayList()
    val dailyItems: ObservableList<StepItemViewModel> = ObservableArrayList()
    /**
     * Every row uses the same layout, whatever its position or task.
     */
    val dailyItemBinding = OnItemBind<StepItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(9, R.layout.item_walk_step)
    }
    val showCoinDialog = MutableLiveData<Int>()

    /**
     * 获取今日步数任务
     */
    fun loadData() {
        launchGo({
            val tasks = netCall { getMService().getTodayTask() }.walkAwardTaskList
            // The lists are cleared only after the call returns, so a load that throws leaves the
            // previous rows in place.
            dailyItems.clear()
            tasks.forEach { dailyItems.add(StepItemViewModel(this@DailyBenefitsViewModel, it)) }
            walkList.clear()
            walkList.addAll(tasks)
        })
    }

    /**
     * 领取步数任务奖励
     */
    fun receiveReward(taskId: String) {
        launchGo({
            val body = Gson().toJson(TimerRewardBodyBean("0", taskId)).toRequestBody("application/json".toMediaType())
            val bean = netCall { getMService().receiveWalkTaskReward(body) }
            // postValue hands the coin amount to the main thread, whatever thread this block runs
            // on.
            showCoinDialog.postValue(bean.rewardCoin)
            loadData()
            EventBus.getDefault().post(CoinUpdateEvent())
        })
    }
}
