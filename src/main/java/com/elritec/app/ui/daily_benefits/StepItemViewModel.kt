/*
 * Each row copies its task's steps, coin maximum and status into observable fields once; later
 * changes arrive only as new rows from a reload. Its open command claims the reward only when the
 * status is 1.
 */
package com.elritec.app.ui.daily_benefits

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.admvvm.frame.base.ItemViewModel
import com.elritec.app.bean.WalkAwardTask
import unnamed.BindingCommand

//一个步数里程碑：0 未达标，1 可领取，2 已领取
class StepItemViewModel(parent: DailyBenefitsViewModel, val task: WalkAwardTask) :
    ItemViewModel<DailyBenefitsViewModel>(parent) {
    val stepText = ObservableField(task.walkSteps.toString())
    val unitShow = ObservableField(true)
    val coinMax = ObservableField("+${task.coinMax}")
    val status = ObservableInt(task.taskStatus)
    val openCommand = BindingCommand<Any> {
        if (status.get() == 1) viewModel.receiveReward(task.taskId)
    }
}
