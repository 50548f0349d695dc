/*
 * Backs the sign-in dialog: it shows a copy of the weekly item list and, on click, posts the
 * sign-in request unless today is already signed. On success it writes the returned flag into the
 * shared mTodaySignInFlag field and rebuilds items from the response. It then posts events that
 * close the dialog, hand the last signed item to SignInActivity, and post UserInfoUpdateEvent.
 */
package com.elritec.app.ui.sign_in

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ApiCallback as ResponseCallback
import com.admvvm.frame.http.ResponseThrowable
import com.elritec.app.bean.SignInDetailBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.happy.happywalk.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import unnamed.BindingCommand
import unnamed.DismissDialogEvent
import unnamed.SignInFinishedEvent
import unnamed.UserInfoUpdateEvent

class SignInDialogViewModel(

    application: Application,
    val mContext: Activity,
    val list: ObservableList<SignInItemViewModel>,
    val mTodaySignInFlag: ObservableField<Int>,

    ) : FWBaseViewModel(application) {

    val items: ObservableList<SignInItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<SignInItemViewModel> =
        ItemBinding.of<SignInItemViewModel>(5, R.layout.item_sign_in_dialog)

    /**
     * Copies the entries into a separate list, so the rebuild in onResult leaves the caller's list
     * untouched.
     */
    init {
        items.clear()
        items.addAll(list)
    }

    /**
     * It keeps its earlier value, starting at 0, when a response has no item with finishFlag 1.
     */
    var signedIndex = 0//最后一个已签到的位置

    val onClickCommandSignIn = BindingCommand<Any>(onClickCommand = {
        if (mTodaySignInFlag.get() != 1) {//签到
            signIn()
        }
    })

    /**
     * 签到
     */
    private fun signIn() {
        val request = HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().domain)
            .method(ApiEndpoints.getInstance().signIn())
            .path(ApiEndpoints.getInstance().signInPath)
            .lifecycleProvider(lifecycleProvider)
        request.executePost(object : ResponseCallback<SignInDetailBean>(application) {

            override fun onRequestError(responseThrowable: ResponseThrowable) {
                super.onRequestError(responseThrowable)
            }

            override fun onRequestComplete() {
            }

            override fun onResult(bean: SignInDetailBean) {
                mTodaySignInFlag.set(bean.todaySignInFlag)
                items.clear()
                // Example: finish flags 1,1,1,0,0,0,0 leave signedIndex at 2, so the third item
                // goes to the finish dialog.
                bean.weeklySignAwardConfigList.forEachIndexed { index, it->
                    if(it.finishFlag == 1){
                        signedIndex = index
                    }
                    val item = SignInItemViewModel(application, mContext, it, bean.todaySignInFlag, bean.continuousSignInNum)
                    items.add(item)
                }
                // EventBus delivers synchronously by default, so the dialog is dismissed before
                // the finish event reloads data and opens the finish-task dialog.
                EventBus.getDefault().post(DismissDialogEvent())
                EventBus.getDefault().post(SignInFinishedEvent(items[signedIndex]))
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
        }
        )
    }
}
