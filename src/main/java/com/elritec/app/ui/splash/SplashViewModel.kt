/*
 * Decides where the splash goes after start-up: to the privacy page or to the guide/main flow.
 * Construction sets the app name and logo, starts a 5-second Timer and sends the start-up request.
 * When that request completes it chains the audit-info request, which stores appStatus and posts
 * showAds. checkIsShowPrivacyDialog is the single routing point. The timer reaches it when
 * isShowAd is false, and the activity's ad and event callbacks also call it. It does nothing while
 * appOpenAdShowed is true, and SplashActivity writes both flags.
 */
package com.elritec.app.ui.splash

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.http.ApiCallback as HttpCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.admvvm.frame.utils.AppInfoUtils
import com.admvvm.frame.utils.SpUtils
import com.elritec.app.bean.AuditInfoBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.elritec.app.utils.UserPrefs
import com.elritec.app.utils.finishActivity
import com.elritec.app.utils.goToGuideOrMain
import java.util.Timer
import java.util.TimerTask
import unnamed.ArouterNavigator

class SplashViewModel(application: Application) : FWBaseViewModel(application) {

    /**
     * True while an app-open ad is on screen; the fallback timer routes only when it is false.
     */
    var isShowAd = false

    //APP名字
    var appName: ObservableField<String> = ObservableField()

    //APP图标
    var appLogo: ObservableField<Int> = ObservableField()

    val showAds: MutableLiveData<Any> = MutableLiveData()


    var appOpenAdShowed = false

    /**
     * One-shot timer; once cancel has run, it can never schedule again.
     */
    private val fallback = Timer()

    init {
        appLogo.set(AppInfoUtils.getAppLogo())
        appName.set(AppInfoUtils.getAppName())
        // Continue without an ad if none is showing after 5 seconds
        fallback.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread 5000 ms after construction.
                if(!isShowAd) {
                    checkIsShowPrivacyDialog()
                }
            }
        }, 5000)
        //请求启动接口
        startUp()
    }


    //请求启动接口
    private fun startUp() {
        HttpRequest.Builder()
                .domain(ApiEndpoints.getInstance().domain)
                .path(ApiEndpoints.getInstance().startUpPath)
                .method("")
                .lifecycleProvider(lifecycleProvider)
                .executeGet(object : HttpCallback<Any>(getApplication()) {
                    override fun onResult(result: Any?) {
                    }

                    override fun onRequestError(responseThrowable: ResponseThrowable) {
                    }

                    // getAuditInfo is chained from completion rather than from onResult, so the
                    // start-up response body is never read.
                    override fun onRequestComplete() {
                        getAuditInfo()
                    }
                })

    }

    private fun getAuditInfo() {
        HttpRequest.Builder()
                .domain(ApiEndpoints.getInstance().domain)
                .path(ApiEndpoints.getInstance().appConfig())
                .method(ApiEndpoints.getInstance().auditInfo)
                .executeGet(object : HttpCallback<AuditInfoBean>(getApplication()) {
                    override fun onResult(bean: AuditInfoBean?) {
                        Log.e("getAuditInfo==", "onResult: ====${bean?.appStatus}")
                        // A null bean and a null field both store 0.
                        UserPrefs.single.appStatus = bean?.appStatus ?: 0
                        // Posts null as the value; observers react to the emission, not to its
                        // content.
                        showAds.postValue(null)
                    }

                    override fun onRequestComplete() {
                    }

                    override fun onRequestError(responseThrowable: ResponseThrowable) {
                        super.onRequestError(responseThrowable)
                    }
                })
    }

    /**
     * showPrivacyDialog
     */
    private fun showPrivacyDialog() {
        ArouterNavigator.navigationURL("/app/privacy")
        finishActivity()
    }


    /**
     * 判断是否隐私弹窗同意
     */
    fun checkIsShowPrivacyDialog() {
        if (appOpenAdShowed) {
            return
        }
        // The splash routes once: after an ad was hidden, the fallback no longer runs.
        fallback.cancel()
        // The flag defaults to false, so a first launch with nothing stored goes to the privacy
        // page.
        if (!SpUtils.getInstance().getBoolean("hasShowPrivacyDialog", false)) {
            showPrivacyDialog()
        } else {
            goToGuideOrMain()
            finishActivity()
        }
    }


}
