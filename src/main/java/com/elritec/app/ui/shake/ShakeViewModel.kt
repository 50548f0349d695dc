/*
 * Loads the "ShakeShake" activity state with a GET request and copies it into observable fields
 * that the screen binds to, then counts timerTime down once a second on a Timer thread. The
 * callbacks registered in initTexts turn timerTime and unusedNum into display strings, and the
 * timerTime callback stops the timer at zero. onClickShake and speedUp each send a POST request
 * and, on success, call initData again, so the countdown and the remaining count come from the
 * server. One-shot UI actions are sent through LiveData with postValue.
 */
package com.elritec.app.ui.shake

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.http.ApiCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.elritec.app.bean.ActivityBean
import com.elritec.app.bean.AwardBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.UserPrefs
import com.happy.happywalk.R
import org.greenrobot.eventbus.EventBus
import unnamed.CoinUpdateEvent
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Drives the shake screen. Call initTexts before initData, because mContext is lateinit and the
 * result and property callbacks read it.
 */
class ShakeViewModel(val app: Application):BaseViewModel(app) {
    lateinit var mContext: Context
    var timer: Timer? = null
    /**
     * showCoinDialog and showRedPacketDialog carry a coin amount; speedUpLiveData carries only
     * null as a signal.
     */
    val showCoinDialog = MutableLiveData<Int?>()
    val showRedPacketDialog = MutableLiveData<Int?>()
    val speedUpLiveData = MutableLiveData<Any?>()

    /**
     * Pads to at least two digits, so 5 is formatted as "05".
     */
    private var decimalFormat: DecimalFormat = DecimalFormat("00")

    val btnTxt = ObservableField<String>()
    val speedUpTxt = ObservableField<String>()
    val coin = ObservableInt()
    val unusedNum = ObservableInt()
    val unusedNumStr = ObservableField<String>()
    val receiveType = ObservableInt()
    val displayMultiple = ObservableField<String>()
    val timerTime = ObservableInt()
    val showSpeedUp = ObservableBoolean()

    fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["activityId"] = "ShakeShake"
        HttpRequest.Builder().domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().activity())
            .method(ApiEndpoints.getInstance().getActivityPageInfo())
            .params(params)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<ActivityBean>(getApplication()) {
                override fun onRequestComplete() {
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(result: ActivityBean?) {
                    result?.run {
                        // When appStatus is 0, this overwrites receiveType on the result, so
                        // onClickShake never takes the red-packet branch.
                        if (UserPrefs.single.appStatus == 0) {
                            receiveType = 0
                        }
                        this@ShakeViewModel.unusedNum.set(unusedNum)
                        this@ShakeViewModel.receiveType.set(receiveType)
                        this@ShakeViewModel.displayMultiple.set(displayMultiple)
                        // The server value is in milliseconds: 90500 becomes 90 seconds, and null
                        // becomes 0.
                        this@ShakeViewModel.timerTime.set((timerTime?:0)/1000)
                        this@ShakeViewModel.coin.set(awardPeriod)
                        this@ShakeViewModel.speedUpTxt.set(this@ShakeViewModel.mContext.getString(R.string.times_faster_countdown))
                        if (this@ShakeViewModel.timerTime.get()>0){
                            startTimer()
                        }
                    }
                }
            })
    }

    private fun startTimer() {
        // initData runs again after each award and each speed-up; cancelling first keeps only one
        // countdown running.
        timer?.cancel()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread and stops at 0; the callback added in initTexts cancels
                // the timer once 0 is reached.
                if (timerTime.get() > 0) {
                    timerTime.set(timerTime.get()-1)

                }

            }
        }
        timer = Timer()

        timer?.run {
            // A delay of 0 makes the first decrement immediate, so 90 becomes 89 at once and then
            // drops by 1 each second.
            schedule(timerTask, 0, 1000)
        }
    }

    fun initTexts(context: Context) {
        mContext = context
        // Speed-up is offered only when appStatus is non-zero and the shake flag is false; speedUp
        // sets the flag, and a successful award clears it.
        showSpeedUp.set(UserPrefs.single.appStatus != 0 && !UserPrefs.single.shake)
        // ObservableInt notifies only when the value changes, and this callback is the only code
        // that cancels the timer or formats the countdown. It must therefore be registered before
        // the first countdown starts.
        timerTime.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (timerTime.get() <=0){
                    timer?.cancel()
                    timer = null
                    btnTxt.set(mContext.getString(R.string.shake_red_envelope))
                }else{
                    // For 125 seconds, min is 2 and sec is 5, giving "02:05". At 6000 seconds or
                    // more, the minutes show three digits.
                    val seconds = timerTime.get()
                    val sec = seconds % 60
                    val min = seconds / 60
                    btnTxt.set(mContext.getString(
                        R.string.shake_after, decimalFormat.format(min)+":"+
                                decimalFormat.format(sec)))
                }
            }

        })
        btnTxt.set(mContext.getString(R.string.shake_red_envelope))
        unusedNum.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                unusedNumStr.set(mContext.resources.getString(R.string.remaining_times, unusedNum.get().toString()))
            }

        })
        // Sets the starting text directly, because the callback above fires only on later changes.
        unusedNumStr.set(context.resources.getString(R.string.remaining_times, unusedNum.get().toString()))
    }

    fun onClickShake(videoBack:Boolean = false) {
        // A shake is ignored when no uses are left or a countdown is running, and these checks
        // come before the red-packet branch.
        if (unusedNum.get() <=0){
            return
        }
        if (timerTime.get() > 0){
            return
        }
        // Passing videoBack = true skips this dialog and goes straight to the award request.
        if (receiveType.get() == 1&&!videoBack) {
            showRedPacketDialog.postValue(coin.get())
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["activityId"] = "ShakeShake"
        // dismissLoading in onRequestComplete pairs with this call.
        showLoading()
        HttpRequest.Builder().domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().activity())
            .method(ApiEndpoints.getInstance().award())
            .params(params)
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : ApiCallback<AwardBean>(getApplication()) {
                override fun onRequestComplete() {
                    dismissLoading()
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(result: AwardBean?) {
                    result?.run {
                        // The award amount replaces coin until the initData call below loads
                        // awardPeriod again.
                        coin.set(coinNum)
                        showCoinDialog.postValue(coinNum)
                        UserPrefs.single.shake = false
                        showSpeedUp.set(UserPrefs.single.appStatus != 0)
                        // Reloads the remaining count and the new wait time, which restarts the
                        // countdown when it is above zero.
                        initData()
                        // Posts on the default EventBus so that other subscribers can refresh the
                        // coin balance.
                        EventBus.getDefault().post(CoinUpdateEvent())
                    }
                }
            })
    }


    fun onClickSpeedUp(){
        speedUpLiveData.postValue(null)
    }

    override fun onDestroy() {
        // Stops the Timer thread so the countdown ends once the view model is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    fun speedUp(){
        val params: MutableMap<String, String> = HashMap()
        params["activityId"] = "ShakeShake"
        showLoading()
        HttpRequest.Builder().domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().activity())
            .method(ApiEndpoints.getInstance().reduceWaitTime())
            .params(params)
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : ApiCallback<Any>(getApplication()) {
                override fun onRequestComplete() {
                    dismissLoading()
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(result: Any?) {
                    // The response body is ignored; a successful request alone marks speed-up as
                    // used and hides the button.
                    UserPrefs.single.shake = true
                    showSpeedUp.set(false)
                    initData()
                }
            })
    }

    companion object
}
