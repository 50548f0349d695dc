/*
 * Backs the coin screen: it fetches the wallet balance and a list of banner configurations, and
 * exposes them as observable fields for data binding. initData is the single entry point: it
 * starts the wallet request, then the banner request, and then posts to adLoad. The first three
 * banners fill the func1 to func3 buttons, and later banners whose links point at the app store
 * route become BannerItemViewModel entries in storeItems. Button clicks send links through
 * ArouterNavigator, and the pull-to-refresh command sets isRefreshing, which the wallet request's
 * callbacks clear.
 */
package com.elritec.app.ui.coin

import android.app.Application
import android.net.Uri
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.admvvm.frame.base.MainTabSwitchEvent
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.admvvm.frame.utils.LogUtil
import com.elritec.app.bean.BannerBean
import com.elritec.app.bean.WalletBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.happy.happywalk.R

import java.net.URLEncoder

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.greenrobot.eventbus.EventBus

import unnamed.ArouterNavigator
import unnamed.BindingCommand

class CoinViewModel(app: Application) : FWBaseViewModel(app) {

    val isRefreshing = ObservableField(false)
    /**
     * The flag is set before the load starts, so the refresh indicator stays on until the wallet
     * request completes or fails.
     */
    val refreshCommand = BindingCommand<Any> {
        isRefreshing.set(true)
        initData()
    }


    /**
     * Gets a null value on every initData call; only the emission matters, not its content.
     */
    val adLoad = MutableLiveData<Any>()
    /**
     * 金币余额
     */
    val balanceCoin = ObservableInt()

    val money = ObservableField<String>()

    /**
     * 功能按钮
     */
    val func1 = ObservableField<BannerBean>()
    val func2 = ObservableField<BannerBean>()
    val func3 = ObservableField<BannerBean>()

    val storeItems: ObservableList<BannerItemViewModel> = ObservableArrayList()
    /**
     * Each store item is bound to the item_banner_coin layout under the variable id passed here.
     */
    var storeItemBinding = ItemBinding.of<BannerItemViewModel>(5, R.layout.item_banner_coin)

    /**
     * 通过路由切换app内部页面
     */
    private fun _navigation(url: String?){
        // Query parameters become string entries in a Bundle, and only the /base/mainTabSwitch
        // path acts on them. For example, path /base/mainTabSwitch with pos=2 posts
        // MainTabSwitchEvent(2). A pos that is not a number makes toInt throw, the outer try
        // catches it, and nothing is posted.
        val uri: Uri = Uri.parse(url)
        var bundle: Bundle? = null
        val params: Set<String> = uri.queryParameterNames
        var param: String
        if (params.isNotEmpty()) {
            LogUtil.i("BaseRouter", "params is not null")
            bundle = Bundle()
            //遍历参数
            for (s in params) {
                try {
                    param = s
                    val paramVal = uri.getQueryParameter(param)
                    bundle.putString(param, paramVal)
                    LogUtil.i("BaseRouter", "param=$param")
                    LogUtil.i("BaseRouter", "paramValue=$paramVal")
                } catch (e: Exception) {

                }
            }
        }
        LogUtil.i("BaseRouter", "path=" + uri.path)
        try {
            if ("/base/mainTabSwitch" == uri.path) {
                bundle?.run {
                    val pos = this.getString("pos")?.toInt()
                    pos?.run {
                        EventBus.getDefault().post(MainTabSwitchEvent(pos))
                    }
                }

            }
        } catch (e: Exception) {

        }

    }

    /**
     * 加载banner
     */
    private fun getFunctions() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().banner())
            .method(ApiEndpoints.getInstance().getBannerConfigureInfoList())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : com.admvvm.frame.http.ApiCallback<List<BannerBean>>(getApplication<Application>()) {


                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(result: List<BannerBean>) {

                    // The list is cleared on each response, so repeated refreshes do not pile up
                    // duplicates. func1 to func3 are only overwritten, so a response with fewer
                    // than three entries leaves older values in the slots it does not reach.
                    storeItems.clear()

                    val size = result.size

                    for (i in 0 until size) {

                        // Indexes 0, 1 and 2 fill the three buttons and skip the store check; from
                        // index 3 on, an entry is used only if its link starts with /app/store.
                        // For example, five banners give three buttons and at most two store
                        // items.
                        when (i) {
                            0 -> {
                                func1.set(result[i])
                                continue
                            }
                            1 -> {
                                func2.set(result[i])
                                continue
                            }
                            2 -> {
                                func3.set(result[i])
                                continue
                            }
                        }

                        val bean = result[i]
                        val uri = Uri.parse(bean.link)


                        if(bean.link.startsWith("/app/store")){
                            // The value query parameter, not the whole link, becomes the URL the
                            // item opens on click.
                            val value = uri.getQueryParameter("value")
                            // a link without a value still adds an empty slot
                            @Suppress("UNCHECKED_CAST")
                            (storeItems as MutableList<BannerItemViewModel?>).add(
                                value?.let {
                                    BannerItemViewModel(
                                        this@CoinViewModel.getApplication<Application>(),
                                        it,
                                        bean.picture
                                    )
                                }
                            )
                        }



                    }
                }

                override fun onRequestComplete() {

                }
            })
    }

    fun initData() {

        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().walletInfo())
            .method(ApiEndpoints.getInstance().info())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : com.admvvm.frame.http.ApiCallback<WalletBean>(getApplication<Application>()) {

                override fun onResult(result: WalletBean?) {
                    result?.run {
                        this@CoinViewModel.balanceCoin.set(balanceCoin)
                        // The dollar amount is the coin count divided by 50000, shown to two
                        // decimals: 125000 coins shows $2.50. format uses the default locale, so
                        // the decimal separator can differ by device.
                        this@CoinViewModel.money.set("$" + "%.2f".format(balanceCoin/50000f ))
                    }
                }

                override fun onRequestComplete() {
                    // The flag is cleared in both the completion and the error callback, so the
                    // refresh indicator ends whichever of them runs.
                    isRefreshing.set(false)
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    isRefreshing.set(false)
                }
            })


        getFunctions()

        adLoad.postValue(null)


    }

    fun onClickFunc1(){
        func1.get()?.let {
            // Type 1 links are routed inside the app. Any other link is URL-encoded so its own ?
            // and & stay inside the web page route's url parameter.
            if(it.bannerType == 1){
                //内开
                unnamed.ArouterNavigator.navigationURL(it.link)
            }else{
                // URLEncoder.encode with one argument uses the platform default charset; for
                // example, a?b=1 becomes a%3Fb%3D1.
                unnamed.ArouterNavigator.navigationURL("/app/simpleWeb?title=" + "用户协议" + "&url=" +
                        URLEncoder.encode(it.link))
            }
        }
    }

    fun onClickFunc2(){
        // Routes the second button's banner the same way onClickFunc1 routes the first.
        func2.get()?.let {
            if(it.bannerType == 1){
                //内开
                unnamed.ArouterNavigator.navigationURL(it.link)
            }else{
                unnamed.ArouterNavigator.navigationURL("/app/simpleWeb?title=" + "用户协议" + "&url=" +
                        URLEncoder.encode(it.link))
            }
        }
    }

    fun onClickFunc3(){
        // Routes the third button's banner the same way onClickFunc1 routes the first.
        func3.get()?.let {
            if(it.bannerType == 1){
                //内开
                unnamed.ArouterNavigator.navigationURL(it.link)
            }else{
                unnamed.ArouterNavigator.navigationURL("/app/simpleWeb?title=" + "用户协议" + "&url=" +
                        URLEncoder.encode(it.link))
            }
        }
    }


    fun onClickUser(){
        unnamed.ArouterNavigator.navigationURL("/app/userCenter")
    }

    fun onClickWithdraw(){
        unnamed.ArouterNavigator.navigationURL("/app/withdraw")

    }

}
