/*
 * Holds the scratch-card state and calls the activity API for the "ScratchCard" activity. initData
 * loads the remaining uses and the receive type. onClickScratch picks a cover and starts a card,
 * and onStartScratch either opens the red-packet dialog or posts the award request. The award
 * result fills coin, recordId and displayMultiple, then chooses a dialog through LiveData the
 * activity observes. After each award the page info is reloaded and a CoinUpdateEvent is posted.
 * Receive type 1 uses the red-packet cover and needs a watched video before awarding; type 2 sends
 * the previous recordId with the award request.
 */
package com.elritec.app.ui.scratch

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

class ScratchViewModel(
    application: Application,
) :
    BaseViewModel(application) {
    /**
     * Set by initTexts; the unusedNum callback reads it on every change.
     */
    lateinit var mContext: Context
    /**
     * These are one-shot signals to the activity. They are written with postValue, so they may be
     * set from any thread, and a second post before delivery replaces the first.
     */
    val showCoinDialog = MutableLiveData<Int>()
    val showCoinDoubleDialog = MutableLiveData<Int>()
    val showRedPacketDialog = MutableLiveData<Any>()
    val startScratch = MutableLiveData<Int>()

    val coin = ObservableInt()
    val unusedNum = ObservableInt()
    val unusedNumStr = ObservableField<String>()
    val receiveType = ObservableInt()
    val recordId = ObservableField<String>()
    val displayMultiple = ObservableField<String>()

    init {
        // The callback fires on each changing set of unusedNum and reads mContext. If unusedNum
        // changes before initTexts has run, the lateinit access throws
        // UninitializedPropertyAccessException.
        unusedNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                unusedNumStr.set(mContext.resources.getString(R.string.remaining_times, unusedNum.get().toString()))
            }
        })
    }

    /**
     * A null bean leaves the current state unchanged. Errors go only to the base callback's
     * handling.
     */
    fun initData() {
        val map: MutableMap<String, String> = HashMap()
        map["activityId"] = "ScratchCard"
        HttpRequest
            .Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().activity())
            .method(ApiEndpoints.getInstance().getActivityPageInfo())
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : HttpCallback<ActivityBean?>(getApplication()) {
                override fun onResult(bean: ActivityBean?) {
                    bean?.let {
                        // When appStatus is 0 the receive type is forced to 0. The coin cover and
                        // coin dialogs are then used whatever the server returned.
                        if (UserPrefs.single.appStatus == 0) {
                            it.receiveType = 0
                        }
                        // Setting unusedNum also refreshes unusedNumStr through the callback.
                        // receiveType then steers onClickScratch and onStartScratch.
                        unusedNum.set(it.unusedNum)
                        receiveType.set(it.receiveType)
                    }
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onRequestComplete() {
                }
            })
    }

    fun initTexts(context: Context) {
        mContext = context
        unusedNumStr.set(mContext.resources.getString(R.string.remaining_times, unusedNum.get().toString()))
    }

    fun onClickScratch() {
        // With no uses left nothing is posted. For example, with unusedNum at 0 the action button
        // stays visible and no card starts.
        if (unusedNum.get() > 0) {
            // A new card is a new award, not the doubling of the last one.
            recordId.set(null)
            // Type 1 gets the red-packet cover; 0, 2 and any other value get the coin cover.
            if (receiveType.get() == 1) {
                startScratch.postValue(R.drawable.fun_scratch_red_packet)
            } else {
                startScratch.postValue(R.drawable.fun_scratch_coin)
            }
        }
    }

    fun onStartScratch(watchedVideo: Boolean = false) {
        // This local shadows the field. this.receiveType below refers to the ObservableInt, which
        // holds the same value.
        val receiveType = receiveType.get()
        // Type 1 without a video only opens the red-packet dialog. The award request follows when
        // the reward success event calls back with true.
        if (receiveType == 1 && !watchedVideo) {
            showRedPacketDialog.postValue(null)
        } else {
            val map: MutableMap<String, Any> = HashMap()
            map["activityId"] = "ScratchCard"
            // Only type 2 sends recordId, and only when it is non-empty. onClickScratch clears it
            // for each new card, so a value is sent only when one award follows another on the
            // same card. For example, a first award returns recordId r1, then a watched video
            // sends r1 back.
            if (this.receiveType.get() == 2) {
                if (recordId.get() != null && recordId.get()!!.isNotEmpty()) map["recordId"] = recordId.get()!!
            }
            HttpRequest
                .Builder()
                .domain(ApiEndpoints.getInstance().getDomain())
                .path(ApiEndpoints.getInstance().activity())
                .method(ApiEndpoints.getInstance().award())
                .params(map)
                .lifecycleProvider(lifecycleProvider)
                .executePost(object : HttpCallback<AwardBean?>(getApplication()) {
                    override fun onResult(bean: AwardBean?) {
                        // A null bean changes nothing and posts no dialog or event.
                        bean?.let {
                            coin.set(it.coinNum)
                            recordId.set(it.recordId)
                            displayMultiple.set(it.displayMultiple)
                            // After a watched video, the plain coin dialog shows the new amount,
                            // so the result is not offered for doubling again. Otherwise
                            // showAwardDialog chooses by receive type and the returned fields.
                            if (watchedVideo) {
                                showCoinDialog.postValue(it.coinNum)
                            } else {
                                showAwardDialog()
                            }
                            // Reloads the page info so unusedNum and its text count the card just
                            // used. It then posts CoinUpdateEvent to EventBus subscribers.
                            initData()
                            EventBus.getDefault().post(CoinUpdateEvent())
                        }
                    }

                    override fun onRequestError(responseThrowable: ResponseThrowable) {
                        super.onRequestError(responseThrowable)
                    }

                    override fun onRequestComplete() {
                    }
                })
        }
    }


    /**
     * Type 1 shows the red-packet dialog. Otherwise, the doubling dialog appears only when both
     * recordId and displayMultiple are set. For example, with coin 50 and displayMultiple null,
     * the plain coin dialog shows 50.
     */
    fun showAwardDialog() {
        if (receiveType.get() == 1) {
            showRedPacketDialog.postValue(null)
        } else {
            if (recordId.get() == null || displayMultiple.get() == null) {
                showCoinDialog.postValue(coin.get())
            } else {
                showCoinDoubleDialog.postValue(coin.get())
            }
        }
    }

    companion object
}
