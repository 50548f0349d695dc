/*
 * Signs in on three server days in a row through the sign-in screen, checking each day's dialogs,
 * the server's running count and the Home tab's row, then claims the three-day task.
 * Backend.addDays moves the server's date forward between rounds. The server is started inside the
 * test and stopped after it.
 */
package com.elritec.app.ui.sign_in

import android.content.Intent
import backend.Backend
import com.elritec.app.MainActivity
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.google.gson.JsonObject
import com.happy.happywalk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @After
    fun stop() = Backend.stop()

    /** Signs in on three days of server time (the Home tab's sign-in row follows), then claims the three-day task; today can't be signed twice. */
    @Test
    fun signsInOnDaysRunningAndClaimsTheTask() {
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
        // token is set from this login; until then server() sends a null token.
        token = server("POST", "/api/login/login").get("token").asString
        UserSession.getInstance().setUserToken(token)
        val host = Host()
        // MainActivity is opened first so that, once SignInActivity finishes, the Home tab's
        // sign-in row is on top to check.
        host.launch(Intent(app, MainActivity::class.java))
        host.settle(1.0)
        // Each round pairs the day with its reward: 100, 150, then 200 coins.
        for ((day, coins) in listOf(1 to 100, 2 to 150, 3 to 200)) {
            host.launch(Intent(app, SignInActivity::class.java))
            host.settle(1.0)
            val signDialog = host.dialog() as SignInDialog
            host.click(host.find(app.getString(R.string.go_sign_in)))
            host.settle(1.0)
            assertFalse(signDialog.isShowing)
            host.dialog() as SignInFinishTaskDialog
            host.find("+$coins")
            host.click(host.find(app.getString(R.string.i_see)))
            assertEquals(day, server("GET", "/api/userSignIn/detail").get("continuousSignInNum").asInt)
            host.top().finish()
            host.settle(1.0)
            // The tip counts the days still needed, 365 - day, so 364 after the first round.
            host.find(app.getString(R.string.need_consecutive_days_tips, 365 - day))
            host.find(app.getString(R.string.had_sign_in))
            // No day is added after the third round, so the final visit falls on a day already
            // signed.
            if (day < 3) Backend.addDays(1)
        }
        host.launch(Intent(app, SignInActivity::class.java))
        host.settle(1.0)
        host.find(app.getString(R.string.had_sign_in))
        host.click(host.find("dismiss_dialog"))
        host.click(host.find(app.getString(R.string.click_receive)))
        host.settle(1.0)
        host.find("+500")
        assertEquals(100 + 150 + 200 + 500, server("GET", "/api/wallet/info").get("balanceCoin").asInt)
    }

    private fun server(verb: String, path: String): JsonObject =
        Host.call(verb, path, if (::token.isInitialized) token else null, null).getAsJsonObject("result")
}
