/*
 * Each test starts the local backend on port 0, points ApiEndpoints at its URL, and then drives
 * the app through Host, whose settle lets time pass and follows the activities the app starts. The
 * teardown clears loginAbnormal before it stops the backend. The flag lives on Backend, not on the
 * test, so left set it would make the next test's login abnormal.
 */
package com.elritec.app

import android.content.Intent
import android.os.Looper
import backend.Backend
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.network.RetrofitClient
import com.elritec.app.ui.account_abnormal.AccountAbnormalActivity
import com.elritec.app.ui.daily_benefits.DailyBenefitsActivity
import com.elritec.app.ui.network_lost_connection.NetworkLostConnectionActivity
import com.elritec.app.ui.privacy.PrivacyActivity
import com.happy.happywalk.R
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession

/** Account abnormal at login, the lost connection over the Retrofit client, and the crash restart. */
@RunWith(RobolectricTestRunner::class)
class FailuresTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
    }

    @After
    fun down() {
        Backend.loginAbnormal = false
        Backend.stop()
    }

    @Test
    fun loginAnsweredAccountAbnormalOpensItsPageAndBackCloses() {
        Backend.loginAbnormal = true
        UserSession.getInstance().userToken = "" // no session yet: Agree logs in
        val host = Host()
        host.launch(Intent(app, PrivacyActivity::class.java))
        host.click(host.find(app.getString(R.string.allow)))
        // One second lets the login answer arrive and lets Host launch the page the app starts for
        // it.
        host.settle(1.0)
        assertTrue(host.top() is AccountAbnormalActivity)
        host.back()
        host.settle(0.1)
        // Back leaves Host's stack empty. The privacy page is gone too, so the app closes instead
        // of returning to it.
        assertNull(host.top())
    }

    /**
     * With the server up the walk tasks come (the token header is needed, and the login comes after the client was
     * made); with it down the lost-connection page opens.
     */
    @Test
    fun retrofitCallReachesTheServerThenALostConnectionOpensItsPage() {
        UserSession.getInstance().userToken = ""
        RetrofitClient.instance // the app's client is made before the login
        RetrofitClient() // (for this test's server)
        // The login runs after both clients exist, so the walk tasks load only if the token is
        // read when each request is sent.
        UserSession.getInstance().userToken = Host.call("POST", "/api/login/login", null, null).getAsJsonObject("result")["token"].asString
        val host = Host()
        host.launch(Intent(app, DailyBenefitsActivity::class.java))
        host.settle(1.0)
        host.find("6000") // the last walk milestone
        // With the server gone, the second launch's request fails to connect, and that must open
        // the lost-connection page.
        Backend.stop()
        host.launch(Intent(app, DailyBenefitsActivity::class.java))
        host.settle(1.0)
        assertTrue(host.top() is NetworkLostConnectionActivity)
    }

    @Test
    fun uncaughtExceptionOnTheMainThreadRestartsTheMainScreen() {
        // The manager turns the handler's process exit into a SecurityException. The empty
        // checkPermission lets every other check pass, including the removal of the manager in
        // finally.
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // Calls the installed default handler as the runtime would for a crash on the main
            // thread; the !! fails the test if no handler is installed.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, IllegalStateException())
        } catch (e: SecurityException) { // the handler ends the process after starting the restart
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        // Robolectric records the restart intent instead of launching it, so the test reads it
        // back to check its target and the CLEAR_TASK flag.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
