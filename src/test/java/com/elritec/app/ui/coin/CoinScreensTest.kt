/*
 * Drives the Coin tab and the screens it opens under Robolectric, against a local Backend server
 * started fresh for each test. start() logs in on that server, hands the token and user id to
 * UserSession and UserPrefs, and creates a Host. The Host launches activities, finds views by text
 * or id name, clicks, and lets time pass. Each test claims coins straight from the server through
 * server(). It then checks what the screens show and which activity or outside intent each tap
 * opens.
 */
package com.elritec.app.ui.coin

import android.content.ClipboardManager
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.elritec.app.MainActivity
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.ui.about_us.AboutUsActivity
import com.elritec.app.ui.language.LanguageActivity
import com.elritec.app.ui.lucky_wheel.LuckyWheelActivity
import com.elritec.app.ui.user.UserCenterActivity
import com.elritec.app.ui.web.SimpleWebActivity
import com.elritec.app.ui.withdraw.WithdrawActivity
import com.elritec.app.utils.UserPrefs
import com.google.gson.JsonObject
import com.happy.happywalk.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CoinFragmentBinding
import unnamed.CoinUpdateEvent
import unnamed.UserSession

/** The Coin tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only once start() has logged in; server() checks isInitialized so the login call itself
     * can go out with an empty token.
     */
    private lateinit var token: String
    private lateinit var host: Host

    @Before
    fun start() {
        Backend.start(0)
        Backend.webBanner = true
        ApiEndpoints.baseUrl = Backend.baseUrl()
        val login = server("POST", "/api/login/login")
        token = login["token"].asString
        UserSession.getInstance().userToken = token
        UserPrefs.single.userId = login["userId"].asString
        // An empty language leaves the app's default locale; LocaleHelperTest shows
        // attachBaseContext returning the base context unchanged for it.
        UserPrefs.single.language = ""
        host = Host()
    }

    @After
    fun stop() {
        Backend.webBanner = false
        Backend.stop()
    }

    private fun open(intent: Intent) {
        host.launch(intent)
        host.settle(1.0)
    }

    /**
     * key is passed to Host.find as given, and callers use both visible texts and view id names.
     * With opens set, the activity on top after one second must be of that class.
     */
    private fun tap(key: String, opens: Class<*>? = null) {
        host.click(host.find(key))
        host.settle(1.0)
        if (opens != null) assertEquals(opens, host.top().javaClass)
    }

    private fun backFrom(type: Class<*>) {
        assertEquals(type, host.top().javaClass)
        host.back()
        host.settle(0.5)
    }

    @Test
    fun coinTabShowsWalletAndOpensItsScreens() {
        // Claimed before the screen opens, so the first balance shown already includes it.
        val coin = server("POST", "/api/newUserTask/receiveReward")["rewardCoin"].asInt
        open(Intent(app, MainActivity::class.java))
        tap(app.getString(R.string.title_coin))
        // [0] throws if the top activity holds no CoinFragment, so the tab tap above must have
        // shown it.
        val page = (host.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CoinFragment>()[0]
        val balance = DataBindingUtil.getBinding<CoinFragmentBinding>(page.requireView())!!.subtitleView
        assertEquals("$coin", balance.text.toString())
        // The money line is coin / 50000 to two places: 2000 coins give 0.04, found as "$0.04".
        host.find("$" + "%.2f".format(coin / 50000f))
        tap("func1_image", LuckyWheelActivity::class.java)
        backFrom(LuckyWheelActivity::class.java)
        tap("func3_image", SimpleWebActivity::class.java)
        assertEquals("https://www.example.com/", host.top().intent.getStringExtra("url"))
        backFrom(SimpleWebActivity::class.java)
        // No settle or activity check here: the banner starts an ACTION_VIEW intent, which is read
        // from the application's queue of started intents instead.
        host.click(host.find("banner_image"))
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/"))
        tap("user_image", UserCenterActivity::class.java)
        backFrom(UserCenterActivity::class.java)
        tap(app.getString(R.string.withdraw), WithdrawActivity::class.java)
        backFrom(WithdrawActivity::class.java)

        // Claimed on the server only, so the screen does not know of it until the CoinUpdateEvent
        // is posted; the same balance view must then read the sum, e.g. 2000 + 50 as "2050".
        val more = server("POST", "/api/timerTask/receiveReward?watchRewardVideo=0&taskId=timer-1")["rewardCoin"].asInt
        EventBus.getDefault().post(CoinUpdateEvent())
        host.settle(1.0)
        assertEquals("${coin + more}", balance.text.toString())
    }

    @Test
    fun withdrawShowsBalanceAndPrizesAndExchangeFallsShort() {
        val coin = server("POST", "/api/newUserTask/receiveReward")["rewardCoin"].asInt
        open(Intent(app, WithdrawActivity::class.java))
        host.find("$coin")
        listOf("AirPods pro", "iPad pro", "iPhone 14 pro").forEach { host.find(it) }
        // The balance is only the one new-user reward, not enough for any prize shown, so the tap
        // must end in the short-of-coins toast.
        tap(app.getString(R.string.exchange))
        assertEquals(app.getString(R.string.be_short_of_gold_coins), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userCenterCopiesIdAndOpensAgreementPrivacyAndAboutUs() {
        val userId = UserPrefs.single.userId!!
        open(Intent(app, UserCenterActivity::class.java))
        // The id row is found by the id from index 12 on; the copy must still put the whole id on
        // the clipboard.
        tap(userId.substring(12))
        assertEquals(userId, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Each row is paired with a URL prefix, since the check below uses startsWith on the last
        // URL the WebView loaded.
        for ((row, url) in listOf(R.string.user_agreement_setting to "file:///android_asset/agree",
                R.string.privacy_policy_setting to "https://apphost.example/privacy.html")) {
            tap(app.getString(row), SimpleWebActivity::class.java)
            assertTrue(shadowOf(host.find("web_view") as WebView).lastLoadedUrl.startsWith(url))
            backFrom(SimpleWebActivity::class.java)
        }
        tap(app.getString(R.string.about_us), AboutUsActivity::class.java)
        host.find(app.getString(R.string.app_name))
        host.find("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName)
    }

    @Test
    fun languageChoiceRestartsMainInThatLocale() {
        server("POST", "/api/newUserTask/receiveReward")
        open(Intent(app, UserCenterActivity::class.java))
        tap(app.getString(R.string.language), LanguageActivity::class.java)
        tap(app.getString(R.string.language_vi))
        tap(app.getString(R.string.btn_confirm), MainActivity::class.java)
        assertEquals("vi", UserPrefs.single.language)
        host.find("Xu") // the Coin tab's title in Vietnamese
    }

    @Test
    fun simpleWebLoadsPageAndHandsOnOtherSchemes() {
        open(Intent(app, SimpleWebActivity::class.java).putExtra("title", "Help").putExtra("url", "https://www.example.com/"))
        host.find("Help")
        val web = host.find("web_view") as WebView
        assertEquals("https://www.example.com/", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // A non-http scheme is taken over (true) and handed to the system as a started intent with
        // the same data.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"))
        assertEquals("tel:10086", shadowOf(app).nextStartedActivity.dataString)
        var answer = ""
        client.onReceivedSslError(web, object : SslErrorHandler() {
            override fun proceed() { answer = "proceed" }
            override fun cancel() { answer = "cancel" }
        }, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, "https://www.example.com/"))
        // Tapping "Yes" in the dialog the error brings up must still end in cancel.
        tap("Yes")
        assertEquals("cancel", answer) // no page over a broken certificate
        shadowOf(app).checkActivities(true) // a phone without the payment app
        // From here an intent that no activity resolves fails to start, so
        // shouldOverrideUrlLoading must still return true without that failure escaping.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"))
    }

    private fun server(verb: String, path: String): JsonObject =
        Host.call(verb, path, if (::token.isInitialized) token else "", null).getAsJsonObject("result")
}
