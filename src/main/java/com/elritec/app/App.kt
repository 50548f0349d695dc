/*
 * Sets up the app's frameworks when the process starts. onCreate first stores the instance in the
 * companion's app field, because initSDK and the other companion functions use that field as their
 * context. It then builds a parameter map of server app id, Android ID and language for
 * HttpManager and runs the pure initializers. After that it restores the user session from
 * LoginStore and installs the crash screen. It ends with initSDK, which starts attribution, copies
 * analytics settings into FrameConfig and initializes ads. AttributionListener only logs what
 * AppsFlyer reports.
 */
package com.elritec.app

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.admvvm.frame.crash.CaocConfig
import com.admvvm.frame.http.HttpManager
import com.admvvm.frame.utils.AppInfoUtils
import com.admvvm.frame.utils.FrameConfig
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.elritec.app.utils.LoginStore
import com.happy.happywalk.R
import java.util.Locale
import unnamed.AdHelper
import unnamed.AnalyticsInitializer
import unnamed.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserSession

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // This must come before initSDK below, which reads app; reading the lateinit before this
        // assignment throws UninitializedPropertyAccessException.
        app = this
        FrameConfig.init(this)
        // Attribution starts here only when a stored token is non-empty; initSDK at the end calls
        // initAppFlyer again in every case.
        if (!TextUtils.isEmpty(UserSession.getInstance().userToken)) {
            initAppFlyer(this)
        }
        ARouter.init(this)
        // The three entries below form the whole parameter map passed to initHttpManager.
        val serverAppid = AppInfoUtils.getMetaDataFromApp("SERVER_APP_ID")
        val params = HashMap<String, String>()
        params["serverAppId"] = serverAppid
        params["deviceId"] = getAndroidID()
        params["language"] = getLanguage()

        //初始化HttpManager
        HttpManager.getInstance().initHttpManager(params)
        AppInitializer.initPure(this,"",false)

        AnalyticsInitializer.initPure(AppInfoUtils.getMetaDataFromApp("UMENG_APPKEY"), AppInfoUtils.getMetaDataFromApp("TD_KEY"),
            AppInfoUtils.getMetaDataFromApp("UMENG_CHANNEL"), AppInfoUtils.getMetaDataFromApp("MAIN_CHANNEL"),
            AppInfoUtils.getMetaDataFromApp("SUB_CHANNEL"))
        UserSession.getInstance().init(LoginStore.login)
        initCrash() //初始化捕获异常
        FrameConfig.setProxyEanble(false)//是否启用全局代理拦截

        initSDK()
    }

    /**
     * The value is assigned to a non-null String, so Kotlin throws NullPointerException here if
     * the lookup returns null.
     */
    private fun getAndroidID(): String {
        val deviceId: String = Settings.System.getString(
            this.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        return deviceId
    }

    /**
     * Returns only the language code of the default locale, e.g. "en" for en_US, without the
     * country part.
     */
    private fun getLanguage(): String {
        var language = Locale.getDefault()
        Log.d("getLanguage", language.language)
        return language.language
    }

    //捕获异常
    private fun initCrash() {
        // The crash screen handles background crashes silently, offers error details and a restart
        // into MainActivity, tracks activities, and uses a 2000 ms minimum between crashes.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorDrawable(R.mipmap.ic_launcher)
            .restartActivity(MainActivity::class.java)
            .apply()
    }

    companion object {
        /**
         * Assigned in onCreate; the companion functions below rely on it being set.
         */
        lateinit var app: App

        /**
         * Copies the five values into FrameConfig. Given initSDK's arguments, UMENG_CHANNEL ends
         * up as the app store and MAIN_CHANNEL as the channel.
         */
        private fun initAnalyseConfig(
            umengKey: String?,
            tdKey: String?,
            appstore: String?,
            channel: String?,
            subchannel: String?
        ) {
            FrameConfig.setUmengKey(umengKey)
            FrameConfig.setTdKey(tdKey)
            FrameConfig.setAppStore(appstore)
            FrameConfig.setChannel(channel)
            FrameConfig.setSubChannel(subchannel)
            TextUtils.isEmpty(umengKey)
        }

        /**
         * Registers the listener, marks the install source with the UMENG_CHANNEL value, then
         * starts tracking; init comes before start.
         */
        fun initAppFlyer(context: Context) {
            var listener = AttributionListener()
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, context)

            val channel = AppInfoUtils.getMetaDataFromApp("UMENG_CHANNEL")
            AppsFlyerLib.getInstance().setOutOfStore(channel)
            AppsFlyerLib.getInstance().start(context)
        }

        /**
         * Can run only after onCreate has assigned app, since every call here passes it.
         */
        fun initSDK() {
            AppInitializer.init(app, "", false)
            initAppFlyer(app)
            initAnalyseConfig(
                AppInfoUtils.getMetaDataFromApp("UMENG_APPKEY"), AppInfoUtils.getMetaDataFromApp("TD_KEY"),
                AppInfoUtils.getMetaDataFromApp("UMENG_CHANNEL"), AppInfoUtils.getMetaDataFromApp("MAIN_CHANNEL"),
                AppInfoUtils.getMetaDataFromApp("SUB_CHANNEL")
            )
            AdHelper.init(app)
        }

        /**
         * Logs every attribution key/value pair and each failure message at error level under the
         * MobclickAgent tag; nothing is stored.
         */
        class AttributionListener : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(data: Map<String, Any>) {
                for (attrName in data.keys) Log.e(
                    "MobclickAgent", "attribute: " + attrName + " = " + data.get(
                        attrName
                    )
                )
            }

            override fun onConversionDataFail(errorMessage: String) {
                Log.e(
                    "MobclickAgent",
                    "error getting conversion data: $errorMessage"
                )
            }

            override fun onAppOpenAttribution(data: Map<String, String>) {
                for (attrName in data.keys) Log.e(
                    "MobclickAgent", "attribute: " + attrName + " = " + data[attrName]
                )
            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.e("MobclickAgent", "error onAttributionFailure : $errorMessage")
            }

        }
    }


}
