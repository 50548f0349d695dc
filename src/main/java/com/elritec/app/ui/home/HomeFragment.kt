/*
 * Runs the home screen: it shows today's steps on a progress view, picks reward dialogs from
 * view-model data, and hosts a banner ad whose callbacks this fragment handles itself. Steps flow
 * from googleFitLiveData through getStepRecord, which checks Health Connect support, to
 * checkPermissionsAndRun, which checks the read permission, and then to readStepsByTimeRange. That
 * last step totals step records per local day in weekData, sends the earlier days to the view
 * model as JSON and shows today's total. The permission launcher registered in onCreate replays
 * the stored googleFitBean once the permission is granted. EventBus handlers refresh data and
 * react to rewarded-video events for position 0.
 */
package com.elritec.app.ui.home

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.admvvm.frame.base.BaseFragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.elritec.app.bean.HomeDialogBean
import com.elritec.app.bean.HomeGoogleFitBean
import com.elritec.app.bean.IntegralPointAwardBean
import com.elritec.app.bean.UserWalkRecordBean
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.FunVideoLoadingDialog
import com.elritec.app.widgets.HomeCoinDialog
import com.elritec.app.widgets.HomeCoinVideoDoubleDialog
import com.elritec.app.widgets.LuckyRedPacketDialog
import com.elritec.app.widgets.CoinRewardDialog
import com.elritec.app.widgets.VideoFailDialog
import com.elritec.app.widgets.step.StepView
import com.google.gson.Gson
import com.happy.happywalk.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ArouterNavigator
import unnamed.CoinUpdateEvent
import unnamed.RewardFailEvent
import unnamed.RewardStartEvent
import unnamed.RewardSuccessEvent
import unnamed.UserInfoUpdateEvent
import unnamed.HomeFragmentBindingBase

class HomeFragment : BaseFragment<HomeFragmentBindingBase, HomeViewModel>(), MaxAdViewAdListener,
    MaxAdRevenueListener {
    private lateinit var requestPermissions: ActivityResultLauncher<Set<HealthPermission>>
    var googleFitBean: HomeGoogleFitBean? = null
    /**
     * Keys are "yyyy-MM-dd" strings in the system zone, and values are summed step counts.
     * checkPermissionsAndRun clears the map before each read, so it only holds days from the
     * latest seven-day window.
     */
    var weekData = linkedMapOf<String, Long>()
    /**
     * Built on first need and then reused, so later beans reuse the same dialog instance.
     */
    private var newDialog: CoinRewardDialog? = null
    private var coinDialog: HomeCoinDialog? = null
    private var timer: Timer? = null
    private var TAG = "HomeFragment-----"
    private lateinit var adView: MaxAdView
    /**
     * These lazy dialogs call requireActivity, so they must first be touched only while the
     * fragment is attached.
     */
    private val luckyRedPacketDialog by lazy { LuckyRedPacketDialog(requireActivity()) }
    private val videoDoubleDialog by lazy { HomeCoinVideoDoubleDialog(requireActivity()) }
    private val videoFailDialog by lazy { VideoFailDialog(requireActivity()) }
    private val videoLoadingDialog by lazy { FunVideoLoadingDialog(requireActivity()) }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // This registration is paired with the unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice without unregistering.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        return R.layout.fragment_home
    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * Starts the view-model loads and sets the progress maximum to 6000, the scale today's count
     * is drawn against. The step view's timer awards are forwarded to addIntegralPointAwardRecord,
     * and then the banner is loaded.
     */
    override fun initData() {
        super.initData()
        viewModel.getNewUserAward()
        viewModel.loadData()
        binding.progressView.setMaxCount(6000f)
        viewModel.activity = requireActivity()
        binding.stepView.setOnTimerAwardListener(object : StepView.OnTimerAwardListener {
            override fun onTimerAward(bean: IntegralPointAwardBean) {
                viewModel.addIntegralPointAwardRecord(bean)
            }
        })
        initMaxAd()



    }

    /**
     * Both listeners are attached before loadAd so no load or revenue callback is missed;
     * onDestroy relies on adView being set here.
     */
    private fun initMaxAd(){
        adView = binding.bannerAdView
        adView.setListener(this)
        adView.setRevenueListener(this)
        adView.loadAd()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // When appStatus is 0, every bean only shows the plain coin dialog and refreshes the
        // balance, whatever its type. Otherwise, type 0 beans go to the red-packet dialog when
        // rewardMode is 1, to the video-double dialog when watchRewardVideo is neither empty nor
        // "0", and to the coin dialog in any other case. Type 1 opens the new-user dialog, and
        // other types show nothing.
        viewModel.homeDialogLiveData.observe(this, Observer { bean ->
            if (UserPrefs.single.appStatus == 0) {
                if (coinDialog == null) {
                    coinDialog = activity?.let { HomeCoinDialog(it) }
                }
                coinDialog?.showDialog(bean.coin)
                viewModel.getUserBalanceCoin()
            } else {
                when (bean.type) {
                    //金币、红包
                    0 -> {
                        if (bean.rewardMode == 1) {
                            // An awardWhere of 0 selects the home-coins ad unit; any other value
                            // selects the red-packet unit.
                            if (viewModel.awardWhere.get() == 0) {
                                val videoId = resources.getString(R.string.max_ad_rwdhomecoins)
                                luckyRedPacketDialog.showDialog(bean.taskId, videoId)
                            } else {
                                val videoId = resources.getString(R.string.max_ad_rwdredpkg)
                                luckyRedPacketDialog.showDialog(bean.taskId, videoId)
                            }

                        } else {
                            if (bean.watchRewardVideo.isNotEmpty() && bean.watchRewardVideo != "0") {
                                if (viewModel.awardWhere.get() == 0) {
                                    val videoId = resources.getString(R.string.max_ad_rwdactivity)
                                    videoDoubleDialog.showDialog(
                                        bean.coin,
                                        bean.taskId,
                                        bean.watchRewardVideo, videoId
                                    )
                                } else {
                                    val videoId = resources.getString(R.string.max_ad_rwdredpkg)
                                    videoDoubleDialog.showDialog(
                                        bean.coin,
                                        bean.taskId,
                                        bean.watchRewardVideo, videoId
                                    )
                                }

                            } else {
                                if (coinDialog == null) {
                                    coinDialog = activity?.let { HomeCoinDialog(it) }
                                }
                                coinDialog?.showDialog(bean.coin)
                                viewModel.getUserBalanceCoin()
                            }
                        }
                    }
                    //新手礼包
                    1 -> {
                        if (newDialog == null) {
                            newDialog = activity?.let { CoinRewardDialog(it) }
                        }
                        newDialog?.showDialog(bean.coin)
                        // The listener is reassigned on every show, so opening the gift always
                        // calls receiveNewUserReward on the current view model.
                        newDialog?.setOpenNewListener(object : CoinRewardDialog.OpenNewListener {
                            override fun onOpenNew() {
                                viewModel.receiveNewUserReward()
                            }
                        })
                    }
                }
            }


        })
        // The bean is stored first so the permission callback in onCreate can rerun the read with
        // it; getStepRecord is a suspend function, hence launchUI.
        viewModel.googleFitLiveData.observe(this, Observer {
            viewModel.launchUI {
                googleFitBean = it
                getStepRecord(it)
            }
        })
    }

    /**
     * Uses the same pattern, locale and default zone as the formatter in readStepsByTimeRange, so
     * the result can match a weekData key exactly.
     */
    private fun ms2Day(ms: Long): String {
        val date = Date(ms)
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Only step-read access is requested; both permission checks compare granted sets against this
     * set with containsAll.
     */
    val PERMISSIONS =
        setOf(
            HealthPermission.createReadPermission(StepsRecord::class),
        )

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10

    /**
     * registerForActivityResult has to run before the fragment is started, so the launcher is
     * created here. If not every permission is granted, or no bean has been received yet, nothing
     * happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestPermissionActivityContract =
            PermissionController.createRequestPermissionResultContract()

        requestPermissions =
            registerForActivityResult(requestPermissionActivityContract) { granted ->
                if (granted.containsAll(PERMISSIONS)) {
                    viewModel.launchUI {
                        if (null != googleFitBean) {
                            getStepRecord(googleFitBean!!)
                        }
                    }

                }
            }
    }

    /**
     * 接收端
     */
    @Subscribe
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        viewModel.getUserBasicInfo()
    }

    /**
     * There are three outcomes. If Health Connect is available, the permission check runs. If it
     * is not available on API 27 or higher, btnStatus is set to -1 with an install prompt. On
     * older API levels, btnStatus is set to -2 with an unsupported message.
     */
    suspend fun getStepRecord(bean: HomeGoogleFitBean) {
        if (HealthConnectClient.isAvailable(requireActivity())) {
            // Issue operations with the HealthConnectClient
            val healthConnectClient = HealthConnectClient.getOrCreate(requireActivity())
            checkPermissionsAndRun(healthConnectClient, bean)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            viewModel.btnText.set(resources.getString(R.string.open_steps))
            viewModel.btnStatus.set(-1)
            com.admvvm.frame.utils.ToastUtils.showLong(R.string.install_health_connect)
        } else {
            viewModel.btnText.set(resources.getString(R.string.open_steps))
            viewModel.btnStatus.set(-2)
            com.admvvm.frame.utils.ToastUtils.showLong(R.string.not_support_health_connect)
        }
    }

    /**
     * With permission, the window runs from the same clock time seven days back up to now. Without
     * it, the button and progress are reset, and the system permission screen opens only when
     * bean.isClick is true.
     */
    suspend fun checkPermissionsAndRun(client: HealthConnectClient, bean: HomeGoogleFitBean) {
        val granted = client.permissionController.getGrantedPermissions(PERMISSIONS)
        val isAllowed = granted.containsAll(PERMISSIONS)
        if (isAllowed) {
            viewModel.launchUI {
                // 获取前7天的步数
                val calendar = Calendar.getInstance()
                // Calendar is lenient by default, so a day-of-year value below 1 early in January
                // rolls back into the previous year.
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)
                val date = calendar.time
                weekData.clear()
                val instantStart =
                    Instant.ofEpochMilli(date.time)  // 直接使用 Date 对象的 time 属性获取毫秒时间戳并转换为 Instant
                val instantEnd = Instant.now()
                readStepsByTimeRange(client, instantStart, instantEnd)
            }

        } else {
            Log.e("stepRecord", "error")
            viewModel.btnText.set(resources.getString(R.string.open_steps))
            viewModel.btnStatus.set(0)
            binding.progressView.setCurrentCount(0f, true)
            if (bean.isClick){
                requestPermissions.launch(PERMISSIONS)
            }


        }
    }

    /**
     * Each record is assigned to the local day of its start time. A record that crosses midnight
     * therefore counts wholly toward the day it began on.
     */
    suspend fun readStepsByTimeRange(client: HealthConnectClient, startTime: Instant, endTime: Instant) {
        val response = client.readRecords(
            ReadRecordsRequest(
                StepsRecord::class,
                timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
            )
        )
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

        Log.e("stepRecord", response.records.size.toString())
        for (stepRecord in response.records) {
            Log.e("stepRecord", "${formatter.format(stepRecord.startTime)}==========${formatter.format(stepRecord.endTime)}=======${stepRecord.count}")
            // Counts for the same day add up: records of 1200 and 800 steps starting on one day
            // give 2000.
            if(weekData.get(formatter.format(stepRecord.startTime)) == null){
                weekData.put(formatter.format(stepRecord.startTime), stepRecord.count)
            }else{
                weekData.put(formatter.format(stepRecord.startTime), weekData.get(formatter.format(stepRecord.startTime))!! + stepRecord.count)
            }

        }
        var todayNum = 0L;
        val nowTime = Date().time;
        val today = ms2Day(nowTime);
        val dataArray = ArrayList<UserWalkRecordBean>()
        // Today's entry becomes todayNum and is left out of the uploaded list. If there is no
        // record for today, todayNum stays 0 and the progress view shows 0.
        weekData.forEach { (date, num) ->
            val record = UserWalkRecordBean(num, date)
            if (TextUtils.equals(today, date)){
                todayNum = num
            } else {
                dataArray.add(record)
            }
        }

        val gson = Gson()
        val jsonStr = gson.toJson(dataArray)
        Log.e("weekData", jsonStr)

        // Only past days are uploaded here; today's count goes separately to getStepSign and the
        // progress view.
        viewModel.addUserWalkRecord(jsonStr)

        viewModel.getStepSign(todayNum)
        binding.progressView.setCurrentCount(todayNum.toFloat(),false)

        // needToNext is read from the last stored bean and passes today's total as the step query
        // parameter.
        if (googleFitBean?.needToNext == true){
            ArouterNavigator.navigationURL("/app/dailyBenefits?step=${todayNum}")
        }

    }

    /**
     * Any coin update reloads the home data.
     */
    @Subscribe
    fun updateCoinEvent(event: CoinUpdateEvent) {
        viewModel.loadData()
    }

    /**
     * 获取奖励失败
     */
    @Subscribe
    fun userEarnedRewardFailEvent(event: RewardFailEvent) {
        // Only rewarded position 0 belongs to this screen; events for other positions are ignored
        // in all three reward handlers.
        if (event.rewardedPosition != 0) return
        videoFailDialog.showDialog()
    }

    /**
     * 开始播放视频时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEarnedRewardStartEvent(event: RewardStartEvent) {
        if (event.rewardedPosition != 0) return
        // The loading dialog is dismissed 2000 ms later on the main dispatcher, whatever the video
        // does. The coroutine lives in viewModelScope, so it is cancelled only when the view model
        // is cleared.
        videoLoadingDialog.showDialog()
        viewModel.viewModelScope.launch {
            flow {
                delay(2000L)
                emit(event.rewardedPosition)
            }
                .flowOn(Dispatchers.Main)
                .collect {
                    videoLoadingDialog.dismiss()
                }
        }
    }

    /**
     * 获取到视频奖励
     */
    @Subscribe
    fun userEarnedRewardSuccessEvent(event: RewardSuccessEvent) {
        if (event.rewardedPosition != 0) return
        // When awardWhere is 0, the timer-task reward is claimed with "0", and the extra true,
        // true arguments are added when the event carries a video reward. Any other awardWhere
        // records the step-point award using the current stepCoin value.
        if (viewModel.awardWhere.get() == 0) {
            if (event.videoReward) {
                viewModel.requestTimerTaskReward(event.taskId, "0", true, true)
            } else {
                viewModel.requestTimerTaskReward(event.taskId, "0")
            }
        } else {
            viewModel.addIntegralPointAwardRecordVideoBack(
                event.taskId,
                viewModel.stepCoin.get()
            )
        }
    }

    /**
     * The banner and revenue callbacks only log under TAG and change no state.
     */
    override fun onAdClicked(ad: MaxAd) {
        Log.d(TAG, "onAdClicked ")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        Log.d(TAG, "onAdCollapsed")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG, "onAdDisplayFailed "+error.code + "===" + error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(TAG, "onAdDisplayed")
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.d(TAG, "onAdExpanded")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d(TAG, "onAdHidden ")
    }

    /**
     * Only failures log the error code and message, which are useful when the banner stays empty.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(TAG, "onAdLoadFailed "+error.code + "===" + error.message)
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG, "onAdLoaded ")
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.d(TAG, "onAdRevenuePaid")
    }

    override fun onDestroy() {
        // adView is lateinit and assigned in initMaxAd, so this call assumes initData ran before
        // the fragment is destroyed.
        adView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Unregistering here ends event delivery when the view goes away, matching the register
        // call in initContentView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }


}
