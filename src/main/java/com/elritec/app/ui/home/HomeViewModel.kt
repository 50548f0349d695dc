/*
 * Runs the home screen of a coin-reward app. It fetches the user's point awards, timed tasks,
 * wallet balance, sign-in state and step task from the server and exposes them as data-binding
 * observables. loadData starts most of these requests. The bound BindingCommands either claim a
 * reward at once or post a HomeDialogBean to homeDialogLiveData so the screen can show a dialog
 * first. Timed tasks fill four parallel groups of fields, and two CountDownTimers re-request those
 * tasks when a cooldown ends. The step task needs getStepSign to run first, and activity must be
 * assigned before any command or callback reads it.
 */
package com.elritec.app.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.http.ApiCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.admvvm.frame.utils.ToastUtils
import com.elritec.app.bean.HomeDialogBean
import com.elritec.app.bean.HomeGoogleFitBean
import com.elritec.app.bean.IntegralPointAwardBean
import com.elritec.app.bean.ReceiveTimerRewardBean
import com.elritec.app.bean.RewardBean
import com.elritec.app.bean.StepAESBean
import com.elritec.app.bean.StepDecBean
import com.elritec.app.bean.TimerAwardTaskBean
import com.elritec.app.bean.TimerRewardBodyBean
import com.elritec.app.bean.UserBasicInfoBean
import com.elritec.app.bean.WalkAwardTask
import com.elritec.app.bean.WalletBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.elritec.app.utils.UserPrefs
import com.elritec.app.utils.decryptAes
import com.elritec.app.utils.encryptAES
import com.google.android.gms.common.util.Base64Utils
import com.google.gson.Gson
import com.happy.happywalk.R
import unnamed.ArouterNavigator
import unnamed.BindingCommand

/**
 * Every request hands lifecycleProvider to HttpRequest and application to its ApiCallback; neither
 * is declared here, so both come from FWBaseViewModel or its parents.
 */
class HomeViewModel(app: Application) : FWBaseViewModel(app) {

    /**
     * These are kept so each new countdown can cancel the one before it and onCleared can stop
     * both. Each stays null until a timed task of its type arrives with a nonzero timerTime.
     */
    private var redCountDownTimer: CountDownTimer? = null
    private var coinCountDownTimer: CountDownTimer? = null

    /**
     * The owning screen must set this before use. redCommand, coinCommand and the walk-reward,
     * step-task and user-info callbacks read it for toasts and string resources. If it is read
     * while unset, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * Opens the sign-in screen through its route string; no state here changes.
     */
    var onClickCommandSignIn: BindingCommand<Any> = BindingCommand<Any> {
        ArouterNavigator.navigationURL("/app/signIn")
    }

    /**
     * getNewUserAward sets this on its first call, so every later call returns at once. Nothing in
     * this class clears it, so that request is made at most once per instance.
     */
    var checkNew = false
    val needDay = ObservableField<String>()
    /**
     * Set to 0 when a timed-task claim starts and to 1 when a point-award claim shows its dialog
     * or succeeds. In the point-award case, stepCoin holds that award's coinNum.
     */
    val awardWhere = ObservableInt()
    val stepCoin = ObservableInt()

    /**
     * refreshCommand sets this to true. loadData's list request sets it back to false on error, on
     * result and on completion, so the indicator stops however the request ends.
     */
    var isRefreshing = ObservableField<Boolean>(false)

    /**
     * 签到是否展示
     */
    var isSignShow = ObservableField<Boolean>(false)

    /**
     * 签到是否可点击
     */
    var signEnable = ObservableField<Boolean>(true)

    var showAnim = ObservableField<Boolean>(true)

    var refreshCommand: BindingCommand<Any> = BindingCommand<Any> {
        isRefreshing.set(true)
        loadData()
    }

    var coin: ObservableField<String> = ObservableField<String>()
    /**
     * Each list response from loadData or from either add call clears this list and refills it
     * from the response. An empty or null response leaves it empty.
     */
    var stepList: ObservableList<IntegralPointAwardBean> = ObservableArrayList()

    /**
     * redDesc and coinDesc are written once a second by the two countdowns as mm:ss text.
     */
    var redDesc = ObservableField<String>()
    var coinDesc = ObservableField<String>()

    var btnText = ObservableField("")
    var taskId = ObservableField("")
    /**
     * Starts at -1. getHomeTask's response sets 1, 2 or 3 and receiveWalkReward sets 3;
     * stepCommand reads the value to choose what a tap does.
     */
    var btnStatus = ObservableField(-1)
    var balanceCoin = ObservableField("")

    //获取步数步数奖励
    var stepCommand: BindingCommand<Any> = BindingCommand<Any> {
        // The value of btnStatus picks the action. 0 and 3 post a HomeGoogleFitBean whose first
        // flag is true, with a second flag of false for 0 and true for 3. 2 claims the walk
        // reward. -1, the initial value before getHomeTask answers, shows install_health_connect.
        // Any other value, including 1, shows not_support_health_connect.
        if (btnStatus.get() == 0) {
            googleFitLiveData.postValue(HomeGoogleFitBean(true, false))
        } else if (btnStatus.get() == 2) {
            receiveWalkReward()
        } else if (btnStatus.get() == 3) {
            googleFitLiveData.postValue(HomeGoogleFitBean(true, true))
        } else if (btnStatus.get() == -1) {
            ToastUtils.showLong(R.string.install_health_connect)
        } else {
            ToastUtils.showLong(R.string.not_support_health_connect)
        }
    }

    //奇幻挖矿
    var mysteriousCommand: BindingCommand<Any> = BindingCommand<Any> {
        // Only status 1 can be claimed. Any other status returns without a toast, unlike the timed
        // red and coin commands below. A null task id also does nothing.
        if (mysteriousCoinStatus.get() != 1) return@BindingCommand
        mysteriousTaskId.get()?.let {
            receiveTimerTaskReward(
                it,
                mysteriousWatchVideoRatio.get()!!,
                mysteriousWatchVideo.get(),
                mysteriousModel.get()
            )
        }
    }

    //数字盲盒
    var numCommand: BindingCommand<Any> = BindingCommand<Any> {
        // Same gate as mysteriousCommand: the command acts only on status 1 and a non-null task
        // id, and it passes the number group's ratio, video flag and mode.
        if (numCoinStatus.get() != 1) return@BindingCommand
        numCoinTaskId.get()?.let {
            receiveTimerTaskReward(
                it,
                numCoinWatchVideoRatio.get()!!,
                numCoinWatchVideo.get(),
                numCoinModel.get()
            )
        }
    }

    //定时红包
    var redCommand: BindingCommand<Any> = BindingCommand<Any> {
        // Any status other than 1 shows cooling_wait, so tapping during the cooldown only shows
        // the toast.
        if (timerRedStatus.get() != 1) {
            Toast.makeText(
                activity,
                R.string.cooling_wait,
                Toast.LENGTH_SHORT
            ).show()
            return@BindingCommand
        }
        timerRedTaskId.get()?.let {
            receiveTimerTaskReward(
                it,
                timerRedWatchVideoRatio.get()!!,
                timerRedWatchVideo.get(),
                timerRedModel.get()
            )
        }
    }

    //定时金币
    var coinCommand: BindingCommand<Any> = BindingCommand<Any> {
        if (timerCoinStatus.get() != 1) {
            Toast.makeText(
                activity,
                R.string.cooling_wait,
                Toast.LENGTH_SHORT
            ).show()
            return@BindingCommand
        }
        timerCoinTaskId.get()?.let {
            receiveTimerTaskReward(
                it,
                timerCoinWatchVideoRatio.get()!!,
                timerCoinWatchVideo.get(),
                timerCoinModel.get()
            )
        }
    }

    /**
     * Posts a type-1 dialog bean with a fixed amount. getNewUserAward posts the same type with the
     * server's maxRewardCoin.
     */
    var newCommand: BindingCommand<Any> = BindingCommand<Any> {
        homeDialogLiveData.postValue(HomeDialogBean(1, 662))
    }

    /**
     * Callbacks publish through postValue. If several values are posted before the main thread
     * handles them, an observer receives only the last one.
     */
    var homeDialogLiveData = MutableLiveData<HomeDialogBean>()
    var googleFitLiveData = MutableLiveData<HomeGoogleFitBean>()

    /**
     * 获取所有任务信息
     */
    private fun getTimeRewardTask() {
        // Fetches the current timed tasks and routes each one by taskType. Types 1, 2 and 3 fill
        // their own groups. Every other type, not only one specific value, fills the timer-coin
        // group. A null bean or a null list changes nothing.
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getTimerAwardTaskPath())
            .method(ApiEndpoints.getInstance().getCurrentTask())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<TimerAwardTaskBean>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(bean: TimerAwardTaskBean?) {
                    bean?.timerAwardTaskList?.let {
                        for (task in it) {
                            when (task.taskType) {
                                1 -> {
                                    mysteriousCoin.set(task.realCoin.toString())
                                    // The mysterious and number badges show only while status is
                                    // 1, meaning the task can be claimed now.
                                    mysteriousCoinVisible.set(task.taskStatus == 1)
                                    mysteriousTaskId.set(task.taskId)
                                    mysteriousCoinStatus.set(task.taskStatus)
                                    mysteriousModel.set(task.rewardMode)
                                    mysteriousWatchVideoRatio.set(task.displayRewardRatio)
                                    mysteriousWatchVideo.set(task.videoReward)
                                }

                                2 -> {
                                    numCoin.set(task.realCoin.toString())
                                    numCoinVisible.set(task.taskStatus == 1)
                                    numCoinTaskId.set(task.taskId)
                                    numCoinStatus.set(task.taskStatus)
                                    numCoinModel.set(task.rewardMode)
                                    numCoinWatchVideoRatio.set(task.displayRewardRatio)
                                    numCoinWatchVideo.set(task.videoReward)
                                }

                                3 -> {
                                    timerRedCoin.set(task.realCoin.toString())
                                    // The red and coin badges show only while cooling, which means
                                    // status 0 with time left. For example, status 0 with
                                    // timerTime 30 shows the badge, while status 1 hides it.
                                    timerRedVisible.set(task.taskStatus == 0 && task.timerTime > 0)
                                    timerRedTaskId.set(task.taskId)
                                    timerRedStatus.set(task.taskStatus)
                                    timerRedModel.set(task.rewardMode)
                                    timerRedWatchVideoRatio.set(task.displayRewardRatio)
                                    timerRedWatchVideo.set(task.videoReward)
                                    // A zero timerTime starts nothing, so a countdown left over
                                    // from an earlier response keeps running. A nonzero value
                                    // replaces any running red countdown.
                                    if (task.timerTime != 0) {
                                        setRedCountDownTime(task.timerTime)
                                    }
                                }

                                else -> {
                                    timerCoin.set(task.realCoin.toString())
                                    timerCoinVisible.set(task.taskStatus == 0 && task.timerTime > 0)
                                    timerCoinTaskId.set(task.taskId)
                                    timerCoinStatus.set(task.taskStatus)
                                    timerCoinModel.set(task.rewardMode)
                                    timerCoinWatchVideoRatio.set(task.displayRewardRatio)
                                    timerCoinWatchVideo.set(task.videoReward)
                                    // Same rule as the red group: a nonzero time cancels and
                                    // restarts the coin countdown.
                                    if (task.timerTime != 0) {
                                        setCoinCountDownTime(task.timerTime)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onRequestComplete() {

                }

            })
    }

    /**
     * Each group holds one timed task's state: display coin, task id, badge visibility, status,
     * rewardMode, the displayRewardRatio text and the videoReward flag. Its command passes the
     * last four to receiveTimerTaskReward.
     */
    var mysteriousCoin = ObservableField<String>()
    var mysteriousTaskId = ObservableField<String>()
    var mysteriousCoinVisible = ObservableField<Boolean>(false)
    var mysteriousCoinStatus = ObservableInt(0)
    var mysteriousModel = ObservableInt(0)
    var mysteriousWatchVideoRatio = ObservableField<String>("0")
    var mysteriousWatchVideo = ObservableInt()

    var numCoin = ObservableField<String>()
    var numCoinTaskId = ObservableField<String>()
    var numCoinVisible = ObservableField<Boolean>(false)
    var numCoinStatus = ObservableInt(0)
    var numCoinModel = ObservableInt(0)
    var numCoinWatchVideoRatio = ObservableField<String>("0")
    var numCoinWatchVideo = ObservableInt()

    /**
     * The timed red group starts with empty strings, while the two groups above start with null
     * coin and task id.
     */
    var timerRedCoin = ObservableField<String>("")
    var timerRedTaskId = ObservableField<String>("")
    var timerRedVisible = ObservableField<Boolean>(false)
    var timerRedStatus = ObservableInt(0)
    var timerRedModel = ObservableInt(0)
    var timerRedWatchVideoRatio = ObservableField<String>("0")
    var timerRedWatchVideo = ObservableInt()

    var timerCoin = ObservableField<String>("")
    var timerCoinTaskId = ObservableField<String>("")
    var timerCoinVisible = ObservableField<Boolean>(false)
    var timerCoinStatus = ObservableInt(0)
    var timerCoinModel = ObservableInt(0)
    var timerCoinWatchVideoRatio = ObservableField<String>("0")
    var timerCoinWatchVideo = ObservableInt()


    /**
     * 定时任务领取
     */
    private fun receiveTimerTaskReward(
        taskId: String,
        watchRewardVideo: String,
        videoReward: Int,
        rewardMode: Int
    ) {
        // awardWhere is reset before the claim path is chosen, so a dialog opened next can tell
        // this claim from a point-award claim.
        awardWhere.set(0)
        // When appStatus is 0, the claim is always sent plain with "0", whatever the mode.
        // Otherwise rewardMode 1 posts a dialog carrying the mode, ratio text and task id and
        // sends nothing yet. Any other mode claims at once.
        if (UserPrefs.single.appStatus == 0) {
            requestTimerTaskReward(taskId, "0")
        } else if (rewardMode == 1) {
            homeDialogLiveData.postValue(
                HomeDialogBean(
                    0,
                    0,
                    rewardMode,
                    watchRewardVideo,
                    0,
                    taskId
                )
            )
        } else {
            // With videoReward 0 the claim is plain. With any other value, isVideoReward is true
            // and isRate stays false, so the body still says "0" but the result dialog also
            // carries the ratio text and task id.
            if (videoReward == 0) {
                requestTimerTaskReward(taskId, "0")
            } else {
                requestTimerTaskReward(taskId, watchRewardVideo, true)
            }
        }
    }

    /**
     * 领取行走奖励
     */
    private fun receiveWalkReward() {
        // A null or empty taskId means getHomeTask has not yet supplied a task, so nothing is
        // sent.
        if (TextUtils.isEmpty(taskId.get())) return
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getWalkTaskPath())
            .method(ApiEndpoints.getInstance().receiveReward())
            .jsonParams(Gson().toJson(TimerRewardBodyBean("0", taskId.get()!!)))
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : ApiCallback<ReceiveTimerRewardBean>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(bean: ReceiveTimerRewardBean?) {
                    // A missing rewardCoin shows 0. The button then moves to status 3, so the next
                    // tap posts HomeGoogleFitBean(true, true) instead of claiming again.
                    homeDialogLiveData.postValue(HomeDialogBean(0, bean?.rewardCoin ?: 0))
                    btnText.set(activity.getString(R.string.continue_to_claims))
                    btnStatus.set(3)
                }

                override fun onRequestComplete() {

                }
            })
    }

    /**
     * 定时任务领取
     */
    fun requestTimerTaskReward(
        taskId: String,
        watchRewardVideo: String,
        isVideoReward: Boolean = false,
        isRate: Boolean = false
    ) {
        // Public so the screen can also call it, for example with isRate set. It claims the timed
        // task, and on success it refetches the tasks so statuses, badges and countdowns match the
        // server.
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getTimerAwardTaskPath())
            .method(ApiEndpoints.getInstance().receiveReward())
            .jsonParams(
                Gson().toJson(
                    if (isVideoReward && isRate) {
                        TimerRewardBodyBean("1", taskId)
                    } else {
                        TimerRewardBodyBean("0", taskId)
                    }
                )
            )
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : ApiCallback<ReceiveTimerRewardBean>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    // Unlike most callbacks here, a failed claim also shows the error message to
                    // the user.
                    ToastUtils.showLong(responseThrowable.message.toString())
                }

                override fun onResult(bean: ReceiveTimerRewardBean?) {
                    // When isVideoReward is true and isRate is false, the result dialog also
                    // carries the ratio text and task id. Every other case posts only the coin
                    // amount, which is 0 when the server returns none.
                    if (isVideoReward && !isRate) {
                        homeDialogLiveData.postValue(
                            HomeDialogBean(
                                0,
                                bean?.rewardCoin ?: 0,
                                0,
                                watchRewardVideo,
                                0,
                                taskId
                            )
                        )
                    } else {
                        homeDialogLiveData.postValue(HomeDialogBean(0, bean?.rewardCoin ?: 0))
                    }
                    getTimeRewardTask()
                }

                override fun onRequestComplete() {

                }
            })
    }

    private fun setCoinCountDownTime(time: Int) {
        coinCountDownTimer?.cancel()
        // The countdown lasts time + 2 seconds and ticks once a second. For example, time 60 gives
        // a 62,000 ms timer, so the text starts near 01:02 and the refetch fires two seconds after
        // timerTime has passed.
        coinCountDownTimer = object : CountDownTimer(((time + 2) * 1000).toLong(), 1000) {
            override fun onFinish() {
                // The refetch keeps the cycle going: if the response has a nonzero timerTime,
                // setCoinCountDownTime starts the next countdown.
                getTimeRewardTask()
                coinCountDownTimer!!.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining whole seconds as mm:ss, zero-padding each part to two
                // digits. For example, millisUntilFinished = 125,000 gives "02:05". Minutes are
                // not wrapped at 60, so 3,700 s shows "61:40".
                val seconds = (millisUntilFinished / 1000).toInt()
                val m = (seconds / 60).toLong()
                val s = (seconds % 60).toLong()
                var mm = m.toString()
                var ss = s.toString()
                if (!TextUtils.isEmpty(mm) && mm.length == 1) {
                    mm = "0$mm"
                }
                if (!TextUtils.isEmpty(ss) && ss.length == 1) {
                    ss = "0$ss"
                }
                coinDesc.set("$mm:$ss")
            }
        }.start()
    }

    /**
     * Works like setCoinCountDownTime but for the type-3 task. Its own timer field lets both
     * cooldowns run at once.
     */
    private fun setRedCountDownTime(time: Int) {
        redCountDownTimer?.cancel()
        redCountDownTimer = object : CountDownTimer(((time + 2) * 1000).toLong(), 1000) {
            override fun onFinish() {
                getTimeRewardTask()
                redCountDownTimer!!.cancel()
            }

            // Uses the same mm:ss formatting as the coin countdown and writes the result to
            // redDesc.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val m = (seconds / 60).toLong()
                val s = (seconds % 60).toLong()
                var mm = m.toString()
                var ss = s.toString()
                if (!TextUtils.isEmpty(mm) && mm.length == 1) {
                    mm = "0$mm"
                }
                if (!TextUtils.isEmpty(ss) && ss.length == 1) {
                    ss = "0$ss"
                }
                redDesc.set("$mm:$ss")
            }
        }.start()
    }

    /**
     * For receiveType 1 with a nonzero appStatus, it records awardWhere and stepCoin and posts a
     * dialog with the ad text and configId, then returns without any request. In every other case
     * it posts configId as a form parameter.
     */
    fun addIntegralPointAwardRecord(bean: IntegralPointAwardBean) {
        if (bean.receiveType == 1 && UserPrefs.single.appStatus != 0) {
            awardWhere.set(1)
            stepCoin.set(bean.coinNum)
            homeDialogLiveData.postValue(
                HomeDialogBean(
                    0,
                    0,
                    bean.receiveType,
                    bean.adMultipleText,
                    0,
                    bean.configId
                )
            )
            return
        }
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getUserTimeAwardRecordPath())
            .method(ApiEndpoints.getInstance().add())
            .params(HashMap<String, String>().apply {
                put("configId", bean.configId)
            })
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : ApiCallback<List<IntegralPointAwardBean>>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    ToastUtils.showLong(responseThrowable.message)
                }

                override fun onRequestComplete() {

                }

                override fun onResult(t: List<IntegralPointAwardBean>?) {
                    awardWhere.set(1)
                    stepCoin.set(bean.coinNum)
                    // receiveType 1 reaches this point only when appStatus is 0, because the early
                    // return catches every other appStatus. It still gets the ad dialog.
                    if (bean.receiveType == 1) {
                        homeDialogLiveData.postValue(
                            HomeDialogBean(
                                0,
                                0,
                                bean.receiveType,
                                bean.adMultipleText,
                                0,
                                bean.configId
                            )
                        )
                    } else if (bean.adMultipleFlag == 0) {
                        // adMultipleFlag 0 shows a plain coin dialog. Any other flag adds the ad
                        // text but no configId.
                        homeDialogLiveData.postValue(HomeDialogBean(0, bean.coinNum))
                    } else {
                        homeDialogLiveData.postValue(
                            HomeDialogBean(
                                0,
                                bean.coinNum,
                                0,
                                bean.adMultipleText,
                                0,
                                null
                            )
                        )
                    }
                    // The returned list replaces the award list, so the claimed entry's state
                    // comes from the server.
                    stepList.clear()
                    if (!t.isNullOrEmpty()) {
                        for (item in t) {
                            stepList.add(item)
                        }
                    }
                }

            })
    }

    /**
     * Sends the same add request with a bare id. On success it always posts a plain dialog with
     * the caller's coinNum and refreshes stepList. It leaves awardWhere and stepCoin unchanged.
     */
    fun addIntegralPointAwardRecordVideoBack(id: String, coinNum: Int) {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getUserTimeAwardRecordPath())
            .method(ApiEndpoints.getInstance().add())
            .params(HashMap<String, String>().apply {
                put("configId", id)
            })
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : ApiCallback<List<IntegralPointAwardBean>>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    ToastUtils.showLong(responseThrowable.message)
                }

                override fun onRequestComplete() {

                }

                override fun onResult(t: List<IntegralPointAwardBean>?) {
                    homeDialogLiveData.postValue(HomeDialogBean(0, coinNum))
                    stepList.clear()
                    if (!t.isNullOrEmpty()) {
                        for (item in t) {
                            stepList.add(item)
                        }
                    }
                }

            })
    }

    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the view model. It
     * ignores the result and leaves error handling to ApiCallback.
     */
    class WalkRecordCallback(application: Application) : ApiCallback<String>(application) {

        override fun onRequestError(responseThrowable: ResponseThrowable) {
            super.onRequestError(responseThrowable)
        }

        override fun onResult(bean: String?) {

        }

        override fun onRequestComplete() {

        }
    }

    /**
     * Sends the caller's JSON unchanged as the request body.
     */
    fun addUserWalkRecord(json: String) {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getUserWalkRecordPath())
            .method(ApiEndpoints.getInstance().add())
            .jsonParams(json)
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(WalkRecordCallback(application))
    }

    /**
     * Called from getStepSign after its SDK check, with its signature string.
     */
    @SuppressLint("NewApi")
    fun getHomeTask(step: Long, sign: String) {
        val userId = UserPrefs.single.userId
        // The userId must have at least 32 characters, because its first 16 and next 16 are passed
        // to decryptAes. A null or shorter id returns before any decoding or request.
        if ((userId?.length ?: 0) < 32) return
        // Spaces are removed from the signature before Base64 decoding.
        val signBase64 = sign.replace(" ", "")
        val signBytes: ByteArray = Base64Utils.decode(signBase64)
        val decryptStr =
            decryptAes(signBytes, UserPrefs.single.userId?.substring(0, 16) ?: "", UserPrefs.single.userId?.substring(16, 32) ?: "" )
        // The decrypted text must parse as StepDecBean. Its iv goes into the payload and is also
        // encryptAES's third argument, the full userId is the second, and requestId is sent next
        // to the payload as a plain parameter.
        val bean = Gson().fromJson(decryptStr, StepDecBean::class.java)
        val params = HashMap<String, String>()
        params["data"] = encryptAES(
            Gson().toJson(StepAESBean(bean.iv, step)),
            UserPrefs.single.userId ?: "", bean.iv
        )
        params["requestId"] = bean.requestId
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getWalkTaskPath())
            .method(ApiEndpoints.getInstance().getHomeTask())
            .params(params)
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : ApiCallback<WalkAwardTask>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                @SuppressLint("StringFormatMatches")
                override fun onResult(bean: WalkAwardTask?) {// 0未达标，1可领金币，2已领取
                    // A null bean stores a null taskId, which makes receiveWalkReward return
                    // early.
                    taskId.set(bean?.taskId)
                    // The server status becomes btnStatus plus one: 0 gives 1 and 1 gives 2. A
                    // null bean, or any other status, falls through to 3.
                    if (bean?.taskStatus == 0) {
                        btnText.set(activity.resources.getString(R.string.come_on))
                        btnStatus.set(1)
                    } else if (bean?.taskStatus == 1) {
                        btnText.set(
                            activity.resources
                                .getString(R.string.get_gold_coins, bean.realCoin)
                        )
                        btnStatus.set(2)
                    } else {
                        btnText.set(
                            activity.resources
                                .getString(R.string.continue_to_claims)
                        )
                        btnStatus.set(3)
                    }
                }

                override fun onRequestComplete() {

                }

            })
    }

    /**
     * 获取用户新人任务奖励金额
     */
    fun getNewUserAward() {
        if (checkNew) {
            return
        }
        // The flag is set before the request is sent, so a failed request is not tried again by a
        // later call.
        checkNew = true
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getNewAwardInfoPath())
            .method(ApiEndpoints.getInstance().getAwardInfo())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<RewardBean>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(bean: RewardBean?) {
                    // A null or empty maxRewardCoin posts nothing. Otherwise the value is read
                    // with toInt, so it must be a whole-number string.
                    if (!TextUtils.isEmpty(bean?.maxRewardCoin)) {
                        homeDialogLiveData.postValue(bean?.maxRewardCoin?.let { HomeDialogBean(1, it.toInt()) })
                    }
                }

                override fun onRequestComplete() {

                }
            })
    }


    /**
     * 获取签到展示状态
     */
    fun getSignShowStatus() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getSignInPath())
            .method(ApiEndpoints.getInstance().getShowStatus())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<Int>(application) {
                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(status: Int?) {
                    // Any status other than 1, including null, hides the sign-in entry.
                    isSignShow.set(status == 1)
                }

                override fun onRequestComplete() {

                }

            })
    }

    /**
     * 签名
     */
    fun getStepSign(step: Long) {
        // Starts the two-step step-task flow: it fetches a signature and passes it, with the step
        // count unchanged, to getHomeTask. An empty result, or an SDK below Android O, ends the
        // flow without a request.
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getWalkTaskPath())
            .method(ApiEndpoints.getInstance().getSign())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<Any>(application) {
                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(t: Any?) {
                    if (!TextUtils.isEmpty(t?.toString()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getHomeTask(step, t!!.toString())
                    }
                }

                override fun onRequestComplete() {

                }
            })
    }

    /**
     * 获取用户余额信息
     */
    fun getUserBalanceCoin() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().walletInfo())
            .method(ApiEndpoints.getInstance().info())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<WalletBean>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(bean: WalletBean?) {
                    // A null wallet response keeps the balance shown before.
                    if (bean != null) {
                        balanceCoin.set(bean.balanceCoin.toString())
                    }
                }

                override fun onRequestComplete() {

                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserBasicInfo() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getUserPath())
            .method(ApiEndpoints.getInstance().getUserBasicInfo())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<UserBasicInfoBean>(application) {
                @SuppressLint("StringFormatMatches")
                override fun onResult(bean: UserBasicInfoBean?) {
                    // Sign-in stays enabled unless todaySignInFlag is 1, and a null bean also
                    // enables it.
                    signEnable.set(bean?.todaySignInFlag != 1)
                    // Counts the days left in a 365-day cycle. For example, continuousSignInNum
                    // 400 gives 400 % 365 = 35, so the text shows 330. A null bean shows 365.
                    val continuousSignInNum = if (bean != null) bean.continuousSignInNum % 365 else 0
                    needDay.set(
                        activity.resources.getString(
                            R.string.need_consecutive_days_tips,
                            365 - continuousSignInNum
                        )
                    )
                }

                override fun onRequestComplete() {

                }
            })
    }

    /**
     * Refreshes the screen: it requests the point-award list, starts four more requests without
     * waiting for it, then posts HomeGoogleFitBean(false, false). That is the only post here with
     * both flags false.
     */
    fun loadData() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getUserTimeAwardRecordPath())
            .method(ApiEndpoints.getInstance().list())
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : ApiCallback<List<IntegralPointAwardBean>>(application) {

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    ToastUtils.showLong(responseThrowable.message.toString())
                    isRefreshing.set(false)
                }

                override fun onRequestComplete() {
                    // Clearing the flag in every callback stops the refresh indicator whether the
                    // request fails or succeeds.
                    isRefreshing.set(false)
                }

                override fun onResult(t: List<IntegralPointAwardBean>?) {
                    Log.e("asus", t.toString())
                    stepList.clear()
                    if (!t.isNullOrEmpty()) {
                        for (item in t) {
                            stepList.add(item)
                        }
                    }
                    isRefreshing.set(false)
                }

            })
        // These four requests run at the same time as the list request, and none of them needs
        // another's result.
        getTimeRewardTask()
        getUserBalanceCoin()
        getUserBasicInfo()
        getSignShowStatus()
        googleFitLiveData.postValue(HomeGoogleFitBean(false, false))
    }

    override fun onCreate() {
        super.onCreate()
    }

    // The countdowns end with the home screen: a running one would request the tasks again.
    override fun onCleared() {
        super.onCleared()
        coinCountDownTimer?.cancel()
        redCountDownTimer?.cancel()
    }

    /**
     * Claims the new-user reward with a POST that has no parameters. On success it posts the
     * returned coin, or 0 when none is returned, and refetches the timed tasks.
     */
    fun receiveNewUserReward() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().getNewAwardInfoPath())
            .method(ApiEndpoints.getInstance().receiveReward())
            .lifecycleProvider(lifecycleProvider)
            .executePost(object : ApiCallback<ReceiveTimerRewardBean>(application) {
                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }

                override fun onResult(bean: ReceiveTimerRewardBean?) {
                    homeDialogLiveData.postValue(HomeDialogBean(0, bean?.rewardCoin ?: 0))
                    getTimeRewardTask()
                }

                override fun onRequestComplete() {

                }
            })
    }

}
