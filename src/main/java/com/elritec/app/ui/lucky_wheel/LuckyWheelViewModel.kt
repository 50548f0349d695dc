/*
 * Runs the lucky wheel screen. initData loads the remaining spin count and the receive mode.
 * startAnimator checks the spin count and signals the view to animate. activityAward and
 * activityAwardVideoBack claim the award. The receiveType field picks the claim path: mode 1 opens
 * the red packet dialog without a request, mode 2 sends back recordId so a later claim refers to
 * the earlier award, and other modes claim plainly. Each award that returns a body stores the coin
 * result, reloads the page info and posts CoinUpdateEvent. The unusedNumStr field is re-derived
 * from unusedNum by a property callback.
 */
package com.elritec.app.ui.lucky_wheel

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.http.ApiCallback as HttpCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.elritec.app.bean.ActivityBean
import com.elritec.app.bean.AwardBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.UserPrefs
import com.happy.happywalk.R
import org.greenrobot.eventbus.EventBus
import unnamed.CoinUpdateEvent

class LuckyWheelViewModel(application: Application) : BaseViewModel(application) {
    lateinit var mContext: Context
    /**
     * Carries the coin amount for the plain award dialog; the double dialog below is used only for
     * a mode-2 claim whose response has both recordId and displayMultiple.
     */
    val showCoinDialog: MutableLiveData<Int> = MutableLiveData()
    val showCoinDoubleDialog: MutableLiveData<Int> = MutableLiveData()
    /**
     * Posted with null, so observers get only the signal and no data.
     */
    val showRedPacketDialog = MutableLiveData<Any?>()
    /**
     * Holds the value the view receives when a spin may start; startAnimator posts either 60 or 0
     * depending on receiveType.
     */
    val startAnimator = MutableLiveData<Int>()

    val coin = ObservableInt()
    val unusedNum = ObservableInt()
    val unusedNumStr = ObservableField<String>()
    val receiveType = ObservableInt()
    val recordId = ObservableField<String?>()//翻倍之前id
    val displayMultiple = ObservableField<String?>()

    /**
     * The callback reads mContext, so initTexts must run before unusedNum is first set. Otherwise
     * the lateinit throws.
     */
    init {
        // ObservableInt notifies only when the value actually changes, so an unchanged spin count
        // from initData does not reformat the text.
        unusedNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                unusedNumStr.set(mContext.resources.getString(R.string.remaining_times,unusedNum.get().toString()))
            }
        })
    }

    //领取奖励
    fun activityAward() {
        // Mode 1 returns before any request, so no loading is shown and recordId is neither sent
        // nor changed.
        if (receiveType.get() == 1) {//提现弹窗
            showRedPacketDialog.postValue(null)
            return
        }
        val map: HashMap<String, Any?> = HashMap()
        map["activityId"] = "LuckyWheel"
        // recordId goes out only in mode 2 and only when non-empty. The first claim after a spin
        // has none, because startAnimator cleared it. A follow-up claim carries the id the
        // previous response stored.
        if (receiveType.get() == 2) {
            if (!recordId.get().isNullOrEmpty()) {
                map["recordId"] = recordId.get()!!
            }
        }
        // This is paired with dismissLoading in onRequestComplete, not onResult, so a null body
        // still clears the loading state.
        showLoading()
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.activity())
            .method(ApiEndpoints.getInstance()!!.award())
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : HttpCallback<AwardBean?>(getApplication()) {
                override fun onResult(bean: AwardBean?) {
                    if (null == bean) return
                    coin.set(bean.coinNum)
                    recordId.set(bean.recordId)
                    displayMultiple.set(bean.displayMultiple)
                    // For example, in mode 2 a response with recordId "r1" and a non-null
                    // displayMultiple opens the double dialog. If either field is null, the plain
                    // dialog is shown instead.
                    if (receiveType.get() == 2 && bean.recordId != null && bean.displayMultiple != null) {
                        showCoinDoubleDialog.postValue(bean.coinNum);
                    } else {
                        showCoinDialog.postValue(bean.coinNum)
                    }
                    // The refresh reloads remaining spins and receiveType.
                    initData()
                    // initData only starts an asynchronous request, so subscribers can get this
                    // event before unusedNum and receiveType are refreshed.
                    EventBus.getDefault().post(CoinUpdateEvent())
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onRequestComplete() {
                    dismissLoading()
                }
            })
    }

    //看视频 回来 奖励弹窗没有翻倍
    fun activityAwardVideoBack() {
        // Sends the same award request as activityAward, but without the mode-1 shortcut. It
        // always uses the plain coin dialog, even in mode 2.
        val map: HashMap<String, Any?> = HashMap()
        map["activityId"] = "LuckyWheel"
        if (receiveType.get() == 2) {
            if (!recordId.get().isNullOrEmpty()) {
                map["recordId"] = recordId.get()!!
            }
        }
        showLoading()
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.activity())
            .method(ApiEndpoints.getInstance()!!.award())
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : HttpCallback<AwardBean?>(getApplication()) {
                override fun onResult(bean: AwardBean?) {
                    if (null == bean) return
                    coin.set(bean.coinNum)
                    recordId.set(bean.recordId)
                    displayMultiple.set(bean.displayMultiple)
                    showCoinDialog.postValue(bean.coinNum)
                    initData()
                    EventBus.getDefault().post(CoinUpdateEvent())
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onRequestComplete() {
                    dismissLoading()
                }
            })
    }

    ///活动页详情
    fun initData() {
        val map: HashMap<String, String> = HashMap()
        map["activityId"] = "LuckyWheel"
        showLoading()
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.activity())
            .method(ApiEndpoints.getInstance()!!.activityPageInfo)
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : HttpCallback<ActivityBean?>(getApplication()) {
                override fun onResult(bean: ActivityBean?) {
                    if (null != bean) {
                        // An appStatus of 0 overrides the server's receiveType with 0, which turns
                        // off both the red packet path and the recordId path. PrivacyViewModel
                        // writes this value from the audit info response.
                        val appStatus = UserPrefs.single.appStatus
                        if (appStatus == 0) {
                            bean.receiveType = 0
                        }
                        // Setting unusedNum fires the text callback, which needs mContext to be
                        // initialized by now.
                        unusedNum.set(bean.unusedNum)
                        receiveType.set(bean.receiveType)
                    }
                }

                override fun onRequestComplete() {
                    dismissLoading()
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }
            })
    }

    /**
     * Formats the text right away, because the callback fires only on later changes of unusedNum.
     */
    fun initTexts(context: Context) {
        this.mContext = context
        unusedNumStr.set(mContext.resources.getString(R.string.remaining_times,unusedNum.get().toString()))
    }


    fun startAnimator() {
        // With zero or fewer spins nothing is posted, and recordId keeps the last award's id.
        if (unusedNum.get() <= 0) {
            return
        }
        // A new spin is a new award, not the doubling of the last one.
        recordId.set(null)
        if (receiveType.get() == 1) {//提现弹窗
            // 转盘动画
            startAnimator.postValue(60)
        } else {
            startAnimator.postValue(0)
        }
    }

    companion object

}
