/*
 * These tests drive the lucky wheel, scratch card and shake activities under Robolectric against a
 * Backend started for each test, with ApiEndpoints pointed at it. They check that the coins shown
 * in dialogs match the wallet balance, which is read straight over HTTP. open keeps the activity's
 * controller in page so that down can tear it down, and returns the activity's ViewModel so a test
 * can watch its counts. Replies arrive on HTTP threads, so every wait goes through until, which
 * alternates idling the main looper with short sleeps.
 */
package com.elritec.app.ui

import android.app.Activity
import android.app.Dialog
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.admvvm.frame.utils.FrameConfig
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.ui.lucky_wheel.LuckyWheelActivity
import com.elritec.app.ui.lucky_wheel.LuckyWheelVideoDoubleDialog
import com.elritec.app.ui.lucky_wheel.LuckyWheelViewModel
import com.elritec.app.ui.scratch.ScratchActivity
import com.elritec.app.ui.scratch.ScratchViewModel
import com.elritec.app.ui.shake.ShakeActivity
import com.elritec.app.ui.shake.ShakeCoinDialog
import com.elritec.app.ui.shake.ShakeRedPacketDialog
import com.elritec.app.ui.shake.ShakeViewModel
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.HomeCoinDialog
import com.elritec.app.widgets.HomeCoinVideoDoubleDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.happy.happywalk.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.ActivityScratchBinding
import unnamed.UserSession

/** The Coin tab's three activities against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FunActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val http = HttpClient.newHttpClient()
    /**
     * open sets this; if a test fails before opening an activity, down throws because the lateinit
     * is unset.
     */
    private lateinit var page: ActivityController<out Activity>

    @Before
    fun up() {
        // The backend is stopped in down only after the activity is destroyed, and the app reaches
        // it only through ApiEndpoints.baseUrl.
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
        FrameConfig.init(app)
        // Logs in with the test's own client and keeps the token in UserSession, where call's
        // token header reads it.
        UserSession.getInstance().userToken = call("POST", "/api/login/login", "{\"county\":\"US\"}")["token"].asString
        UserPrefs.single.appStatus = 1 // the splash stores getAuditInfo's appStatus (1: not audit mode)
    }

    @After
    fun down() {
        page.pause().stop().destroy()
        Backend.stop()
    }

    /**
     * Returns the reply's result object; a reply without one throws instead of returning null.
     */
    private fun call(verb: String, path: String, json: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(Backend.baseUrl() + path)).header("token", "" + UserSession.getInstance().userToken)
            .method(verb, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject["result"].asJsonObject
    }

    private fun balance() = call("GET", "/api/wallet/info", null)["balanceCoin"].asInt

    /** Runs the main looper (its clock moved by [millis]) and waits for the HTTP threads until [done] holds. */
    private fun until(millis: Long = 0, done: () -> Boolean) {
        // Moves the fake clock first, so work posted with a delay of up to millis runs before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // 400 rounds of 25 ms give the HTTP threads about 10 seconds, and each round drains the
        // looper so their posted callbacks run before done is checked.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Dismissed dialogs stay in ShadowDialog's list, so only showing ones count and the newest
     * wins.
     */
    private inline fun <reified D : Dialog> shown(): D? =
        ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }

    private inline fun <reified D : Dialog> awaitDialog(millis: Long = 0): D {
        until(millis) { shown<D>() != null }
        return shown<D>()!!
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private inline fun <reified A : FragmentActivity, reified VM : ViewModel> open(): VM {
        page = Robolectric.buildActivity(A::class.java).setup()
        // The provider returns the instance already in the activity's store for this class, so the
        // test reads the fields the activity updates.
        return ViewModelProvider(page.get() as A)[VM::class.java]
    }

    private fun binding(): ViewDataBinding =
        DataBindingUtil.getBinding((page.get().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    @Test
    fun luckyWheelDoublesByVideoAndSpinsUntilNoneLeft() {
        val vm = open<LuckyWheelActivity, LuckyWheelViewModel>()
        until { vm.unusedNum.get() == 10 }
        val start = page.get().findViewById<View>(R.id.start_view)
        start.performClick()
        // 9 seconds of clock let anything the wheel posts with a delay run before the offer is
        // looked for.
        val offer = awaitDialog<LuckyWheelVideoDoubleDialog>(9000)
        val coin = offer.text(R.id.tv_coin).toInt()
        // The video's award doubles the spin's award (same recordId), it is not a new spin.
        offer.findViewById<View>(R.id.tv_rate).performClick()
        val coinDialog = awaitDialog<HomeCoinDialog>()
        assertEquals("+" + 2 * coin, coinDialog.text(R.id.tv_coin))
        coinDialog.findViewById<View>(R.id.tv_exit).performClick()
        var total = 2 * coin
        // left runs from 8 to 0 and each round waits for left + 1 remaining, that is 9 down to 1,
        // so with the first spin all 10 are used, and only the first is doubled.
        for (left in 8 downTo 0) {
            until { vm.unusedNum.get() == left + 1 }
            start.performClick()
            val next = awaitDialog<LuckyWheelVideoDoubleDialog>(9000)
            total += next.text(R.id.tv_coin).toInt()
            next.findViewById<View>(R.id.iv_close).performClick()
        }
        until { vm.unusedNum.get() == 0 }
        // With none left, a click followed by 9 seconds of clock must bring no offer.
        start.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertNull(shown<LuckyWheelVideoDoubleDialog>())
        assertEquals(total, balance())
    }

    @Test
    fun scratchCardAwardsTwiceAndResetsOnDismiss() {
        val vm = open<ScratchActivity, ScratchViewModel>()
        val card = binding() as ActivityScratchBinding
        var total = 0
        for (round in 1..2) {
            // Round 1 waits for 10 cards and round 2 for 9; each round uses one, as the check for
            // 8 after the loop confirms.
            until { vm.unusedNum.get() == 11 - round }
            card.actionButton.performClick()
            until { card.actionButton.visibility == View.GONE }
            val view = card.xfermodeView
            val now = SystemClock.uptimeMillis()
            // A down near the top-left corner, a move to the centre and an up there, all with the
            // same time, scratch the card.
            for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 5f, 5f),
                Triple(MotionEvent.ACTION_MOVE, view.width / 2f, view.height / 2f), Triple(MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f))) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            }
            val offer = awaitDialog<HomeCoinVideoDoubleDialog>()
            val coin = offer.text(R.id.tv_coin).removePrefix("+").toInt()
            if (round == 1) {
                offer.findViewById<View>(R.id.tv_rate).performClick()
                val coinDialog = awaitDialog<HomeCoinDialog>()
                assertEquals("+" + 2 * coin, coinDialog.text(R.id.tv_coin))
                coinDialog.findViewById<View>(R.id.tv_exit).performClick()
                total += 2 * coin
            } else {
                offer.findViewById<View>(R.id.iv_close).performClick()
                total += coin
            }
            until { card.actionButton.visibility == View.VISIBLE }
        }
        until { vm.unusedNum.get() == 8 }
        assertEquals(total, balance())
    }

    @Test
    fun shakeOpensRedPacketThenAwardsAndSpeedUpHalvesTheCountdown() {
        // The sensor is added before the activity opens, so it is there when the activity asks the
        // sensor manager for one.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(accelerometer)
        val vm = open<ShakeActivity, ShakeViewModel>()
        until { vm.unusedNum.get() == 8 }
        // Two readings with x at 0 and then 60, 100 ms of real time apart, make the jump in
        // acceleration that the test expects to bring the red packet.
        for (x in listOf(0f, 60f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 0f)).build())
            Thread.sleep(100)
        }
        val packet = awaitDialog<ShakeRedPacketDialog>()
        val offered = packet.text(R.id.tv_coin).toInt()
        packet.findViewById<View>(R.id.iv_red_packet).performClick() // starts the rewarded ad, then the award
        val coin = awaitDialog<ShakeCoinDialog>().text(R.id.tv_coin).toInt()
        assertEquals(offered, coin) // the red packet gives what it showed
        assertEquals(coin, balance())
        // After the award the countdown is expected between 290 and 300; speeding up must bring it
        // to 140..150, about half.
        until { vm.timerTime.get() in 290..300 }
        assertTrue(vm.btnTxt.get()!!.contains("04:"))
        val speedUp = ArrayList<View>()
        // The speed-up control is found by the ViewModel's text rather than by id, and single
        // fails if no view or several views show it.
        binding().root.findViewsWithText(speedUp, vm.speedUpTxt.get(), View.FIND_VIEWS_WITH_TEXT)
        speedUp.single().performClick()
        until { vm.timerTime.get() in 140..150 }
        assertEquals(false, vm.showSpeedUp.get())
    }
}
