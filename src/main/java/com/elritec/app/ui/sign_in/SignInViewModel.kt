/*
 * loadData fetches the sign-in details and rebuilds both row lists, building each row from one
 * award config with the same today flag and streak count. The first successful load also posts
 * showSignInDialog. A row's open button reaches listener, which claims the task through
 * finishTask; success posts the row to showFinishTaskDialog and reloads. setMContext must be
 * called before loadData, because every row is given mContext.
 */
package com.elritec.app.ui.sign_in

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.http.ApiCallback
import com.admvvm.frame.http.HttpRequest
import com.elritec.app.bean.SignInDetailBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.happy.happywalk.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SignInViewModel(application: Application) : FWBaseViewModel(application) {

    /**
     * Reading this before setMContext throws UninitializedPropertyAccessException, which onResult
     * would hit while building the rows.
     */
    private lateinit var mContext: Activity

    /** The week's days, handed to the sign-in dialog. */
    val itemsWeekly: ObservableList<SignInItemViewModel> = ObservableArrayList()

    /** The continuous sign-in tasks the screen lists. */
    val items: ObservableList<SignInItemViewModel> = ObservableArrayList()

    /**
     * Holds todaySignInFlag from the latest successful load, and is empty until then.
     */
    val mTodaySignInFlag = ObservableField<Int>()

    /** Posted once, by the first load, to open the sign-in dialog on the week. */
    val showSignInDialog = MutableLiveData<Any>()

    val showFinishTaskDialog = MutableLiveData<SignInItemViewModel>()

    /**
     * Stays true for the view model's whole life, so a reload after a claim refreshes the lists
     * without reopening the dialog.
     */
    private var dialogShown = false

    /** A task whose days are reached is claimed from its open button. */
    val listener = object : ItemClickListener {
        override fun onItemClick(item: SignInItemViewModel?) {
            // A null item is ignored, and so is a row whose open button isn't showing.
            if (item != null && item.isShowCanOpenBtn()) finishTask(item)
        }
    }

    val itemBinding: ItemBinding<SignInItemViewModel> =
        ItemBinding.of<SignInItemViewModel>(5, R.layout.item_sign_in_task).bindExtra(8, listener)

    fun setMContext(activity: Activity) {
        mContext = activity
    }

    /** 签到详情 */
    fun loadData() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().domain)
            .path(ApiEndpoints.getInstance().signInPath)
            .method(ApiEndpoints.getInstance().signInDetail())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<SignInDetailBean>(application) {
                override fun onResult(bean: SignInDetailBean) {
                    mTodaySignInFlag.set(bean.todaySignInFlag)
                    itemsWeekly.clear()
                    bean.weeklySignAwardConfigList.forEach {
                        itemsWeekly.add(SignInItemViewModel(application, mContext, it, bean.todaySignInFlag, bean.continuousSignInNum))
                    }
                    items.clear()
                    bean.signInAwardConfigTaskList.forEach {
                        items.add(SignInItemViewModel(application, mContext, it, bean.todaySignInFlag, bean.continuousSignInNum))
                    }
                    if (!dialogShown) {
                        dialogShown = true
                        showSignInDialog.value = bean
                    }
                }
            })
    }

    /** 领取连续签到任务奖励, then shows its coins and reloads. */
    private fun finishTask(item: SignInItemViewModel) {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().domain)
            .path(ApiEndpoints.getInstance().signInPath)
            .method(ApiEndpoints.getInstance().finishTask())
            .params(mapOf("configId" to item.configId.get()))
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : ApiCallback<Any>(application) {
                override fun onResult(result: Any?) {
                    // The observer gets the claimed row as it stood before the reload replaces the
                    // lists.
                    showFinishTaskDialog.value = item
                    loadData()
                }
            })
    }

    interface ItemClickListener {
        fun onItemClick(item: SignInItemViewModel?)
    }
}
