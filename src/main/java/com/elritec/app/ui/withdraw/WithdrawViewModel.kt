/*
 * Holds the withdraw screen's state: the coin balance fetched from the server and a fixed list of
 * three exchange items. initData both requests wallet info and rebuilds the list. The refresh
 * command calls initData again, so a pull-to-refresh repeats the whole load. The refresh command
 * sets isRefreshing to true, and it is cleared when the request completes or fails.
 */
package com.elritec.app.ui.withdraw

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ApiCallback as RequestCallback
import com.admvvm.frame.http.ResponseThrowable
import com.elritec.app.bean.WalletBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.happy.happywalk.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import unnamed.BindingCommand

class WithdrawViewModel(app: Application) : FWBaseViewModel(app) {
    /**
     * Set by WithdrawActivity before initData; reading it before that throws.
     */
    lateinit var mContext:Context
    val isRefreshing = ObservableField<Boolean>(false)
    val refreshCommand = BindingCommand<Any?> {
        isRefreshing.set(true)
        initData()
    }
    //展示广告
    val adLoad = MutableLiveData<Any?>()

    val balanceCoin: ObservableInt=ObservableInt();
    //列表添加
    val list = ObservableArrayList<WithdrawItemViewModel>()
    /**
     * Every row uses the same layout and variable id; position and item are not consulted.
     */
    val itemBinding = OnItemBind<WithdrawItemViewModel> { itemBinding, position, item ->
        itemBinding.set(12, R.layout.item_withdraw)
    }
    fun initData() {
        //获取 钱包信息
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().walletInfo())
            .method(ApiEndpoints.getInstance().info())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : RequestCallback<WalletBean>(getApplication()) {
                // Clearing the flag here and in onRequestError ends the refresh spinner whether
                // the request succeeds or fails.
                override fun onRequestComplete() {
                    isRefreshing.set(false)
                }
                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    isRefreshing.set(false)
                }
                // A null body leaves the previous balance on screen.
                override fun onResult(bean: WalletBean?) {
                    if (bean != null) {
                        balanceCoin.set(bean.balanceCoin)
                    }


                }
            })
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        list.clear()
        list.add(WithdrawItemViewModel(this).apply {
            icon.set(R.drawable.withdraw_item_airpods_pro)
            name.set("AirPods pro")
            coin.set(12450000)
        })
        list.add(WithdrawItemViewModel(this).apply {
            icon.set(R.drawable.withdraw_item_ipad_pro)
            name.set("iPad pro")
            coin.set(39950000)
        })
        list.add(WithdrawItemViewModel(this).apply {
            icon.set(R.drawable.withdraw_item_iphone14_pro)
            name.set("iPhone 14 pro")
            coin.set(49950000)
        })
        //展示广告
        adLoad.postValue(null)
    }
}
