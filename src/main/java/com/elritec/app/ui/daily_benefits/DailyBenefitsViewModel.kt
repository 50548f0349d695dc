package com.elritec.app.ui.daily_benefits

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.http.ApiCallback
import com.admvvm.frame.http.HttpRequest
import com.elritec.app.bean.ReceiveTimerRewardBean
import com.elritec.app.bean.TimerRewardBodyBean
import com.elritec.app.bean.TodayTaskBean
import com.elritec.app.bean.WalkAwardTask
import com.elritec.app.network.ApiEndpoints
import com.google.gson.Gson
import com.happy.happywalk.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import org.greenrobot.eventbus.EventBus
import unnamed.CoinUpdateEvent

//每日福利：今天的步数里程碑
class DailyBenefitsViewModel(app: Application) : BaseViewModel(app) {
    val step = ObservableInt()
    val walkList: ObservableList<WalkAwardTask> = ObservableArrayList()
    val dailyItems: ObservableList<StepItemViewModel> = ObservableArrayList()
    val dailyItemBinding = OnItemBind<StepItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(9, R.layout.item_walk_step)
    }
    val showCoinDialog = MutableLiveData<Int>()

    /**
     * 获取今日步数任务
     */
    fun loadData() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getWalkTaskPath())
            .method(ApiEndpoints.getInstance().getTodayTask())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<TodayTaskBean>(application) {
                override fun onResult(bean: TodayTaskBean?) {
                    val tasks = bean?.walkAwardTaskList ?: return
                    dailyItems.clear()
                    tasks.forEach { dailyItems.add(StepItemViewModel(this@DailyBenefitsViewModel, it)) }
                    walkList.clear()
                    walkList.addAll(tasks)
                }
            })
    }

    /**
     * 领取步数任务奖励
     */
    fun receiveReward(taskId: String) {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getWalkTaskPath())
            .method(ApiEndpoints.getInstance().receiveReward())
            .jsonParams(Gson().toJson(TimerRewardBodyBean("0", taskId)))
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : ApiCallback<ReceiveTimerRewardBean>(application) {
                override fun onResult(bean: ReceiveTimerRewardBean?) {
                    showCoinDialog.postValue(bean?.rewardCoin ?: 0)
                    loadData()
                    EventBus.getDefault().post(CoinUpdateEvent())
                }
            })
    }
}
