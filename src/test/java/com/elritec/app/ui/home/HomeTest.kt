/*
 * Runs the Home tab, its reward dialogs, the timed-award track, the steps gauge and the
 * daily-benefits page under Robolectric. They run against a local Backend server whose clock reads
 * 20:10 today. start() logs in, builds a fresh RetrofitClient, resets process-wide state and
 * creates a Host, and stop() stops the server and puts its clock back. The flow tests step through
 * dialogs with claim() and until(), which let the main looper run until a condition holds, then
 * check results on the server through server() and balance(). Two tests build views directly and
 * drive time through the main looper instead.
 */
package com.elritec.app.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import backend.Backend
import com.admvvm.frame.utils.FrameConfig
import com.elritec.app.MainActivity
import com.elritec.app.bean.IntegralPointAwardBean
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.network.RetrofitClient
import com.elritec.app.ui.daily_benefits.DailyBenefitsActivity
import com.elritec.app.ui.sign_in.SignInActivity
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.CoinRewardDialog
import com.elritec.app.widgets.HalfCircleProgressView
import com.elritec.app.widgets.HomeCoinDialog
import com.elritec.app.widgets.HomeCoinVideoDoubleDialog
import com.elritec.app.widgets.LuckyRedPacketDialog
import com.elritec.app.widgets.step.StepView
import com.google.gson.JsonElement
import com.happy.happywalk.R
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.UserSession
import unnamed.HomeFragmentBindingBase

/** The Home tab and the daily-benefits page against the backend stand-in, with the server's clock at 20:10. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private var token = ""
    private lateinit var host: Host

    @Before
    fun start() {
        FrameConfig.init(app)
        Backend.start(0)
        // Offsets the system clock by the gap from now to 20:10 today: at 09:00 that is +11h10m,
        // at 23:00 it is -2h50m. Either way the server reads 20:10 on today's date while the
        // device keeps real time.
        Backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.between(LocalDateTime.now(), LocalDate.now().atTime(20, 10)))
        ApiEndpoints.baseUrl = Backend.baseUrl()
        val login = server("POST", "/api/login/login").asJsonObject
        token = login["token"].asString
        UserSession.getInstance().userToken = token
        UserPrefs.single.userId = login["userId"].asString
        UserPrefs.single.appStatus = 1
        RetrofitClient() // the Retrofit client of a new process: this test's server and token (an earlier test's stays otherwise)
        // A fresh device: no records and no grants in Health Connect.
        (PermissionController::class.java.getDeclaredField("granted").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        (HealthConnectClient::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // and a fresh process: no EventBus subscribers left by earlier tests' screens (they would take this test's reward events)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        host = Host()
    }

    @After
    fun stop() {
        Backend.stop()
        Backend.clock = Clock.systemDefaultZone()
    }

    private fun home(): HomeFragmentBindingBase {
        host.launch(Intent(app, MainActivity::class.java))
        host.settle(1.5)
        return DataBindingUtil.findBinding(host.top().findViewById(R.id.home_progress))!!
    }

    private fun balance() = server("GET", "/api/wallet/info").asJsonObject["balanceCoin"].asInt

    /** Waits (the server answers on other threads, the machine may be busy) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // At most 40 rounds of 0.25 s, 10 s of app time, and settling stops once done() holds;
        // host.screen() runs only when it still fails, just before the assertion does.
        repeat(40) { if (!done()) host.settle(0.25) }
        if (!done()) host.screen()
        assertTrue(done())
    }

    /**
     * Waits for the coin dialog, requires dialogText such as "+2000" on it, and closes it with
     * tv_exit.
     */
    private fun claim(dialogText: String) {
        until { host.dialog() is HomeCoinDialog }
        host.find(dialogText)
        host.click(host.find("tv_exit"))
        host.settle(0.5)
    }

    /** New-user gift, the 20:00 red packet of the timed-award track, a timer task doubled by video, the sign-in row. */
    @Test
    fun homeClaimsTheGiftTheTimedRedPacketAndADoubledTimerTask() {
        val binding = home()
        // The new-user gift comes first: its dialog is opened by view_open, and the coins are then
        // claimed in the coin dialog.
        until { host.dialog() is CoinRewardDialog }
        host.click(host.find("view_open"))
        host.settle(0.5)
        claim("+2000")
        host.find("2000") // the balance

        val track = binding.stepView
        track.draw(Canvas(Bitmap.createBitmap(track.width, track.height, Bitmap.Config.ARGB_8888))) // the screen draws it: onDraw sets the spacing that touches use
        // On a 1080-pixel track at density 3, (1080 - 132) / 4 = 237 px, so 4 × 237 = 948 is the
        // fifth coin's left edge and the touch lands 5 px inside it.
        val slot = (track.width - 44 * app.resources.displayMetrics.density) / 4 // coins 44dp wide, the fifth (20:00) at the right edge
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            track.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slot * 4 + 5, 20f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.dialog() is LuckyRedPacketDialog)
        host.click(host.find("iv_bg")) // the rewarded video plays, then the point is claimed
        host.settle(0.5)
        claim("+300")
        // Index 4 is the fifth slot, 20:00, already passed on the 20:10 server clock; its status
        // must now be 1.
        assertEquals(1, server("GET", "/api/userTimeAwardRecord/list").asJsonArray[4].asJsonObject["awardStatus"].asInt)

        host.click(host.find(app.getString(R.string.timer_available))) // the timed coin: claimed, then doubled by video
        host.settle(0.5)
        until { host.dialog() is HomeCoinVideoDoubleDialog }
        val coin = host.find("tv_coin").let { (it as android.widget.TextView).text.toString().toInt() }
        host.click(host.find("tv_rate"))
        host.settle(0.5)
        // After the tv_rate video the claim must show three times the base amount, e.g. a base of
        // 50 shows "+150".
        claim("+" + 3 * coin)
        // 2300 is the 2000 gift plus the 300 red packet, and the timer claim adds 3 × coin, so
        // nothing else may have been credited.
        assertEquals(2300 + 3 * coin, balance())
        val fragment = (host.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>()[0]
        // The timer text must be 14 or 15, a colon and two digits, such as 14:58 or 15:00.
        assertTrue(ViewModelProvider(fragment)[HomeViewModel::class.java].coinDesc.get()!!.matches(Regex("1[45]:\\d\\d")))

        host.click(host.find("tv_sign"))
        host.settle(0.5)
        assertTrue(host.top() is SignInActivity)
    }

    /** Steps of four days: asked for without the permission, then uploaded, claimed, and the daily benefits opened. */
    @Test
    fun stepsAreReadUploadedClaimedAndOpenTheDailyBenefits() {
        for ((daysAgo, count) in listOf(3 to 4200L, 2 to 7300L, 1 to 5100L, 0 to 2600L)) host.steps(daysAgo, count)
        home()
        host.click(host.find("iv_exit"))
        host.click(host.find(app.getString(R.string.open_steps)))
        shadowOf(Looper.getMainLooper()).idle()
        // peek leaves the permission intent queued, where next would take it off; the request must
        // be under way before any answer is given.
        assertEquals(PermissionController.ACTION_REQUEST_PERMISSIONS, shadowOf(app).peekNextStartedActivity().action)
        host.settle(0.5)
        // Denying first must leave the open_steps button in place, so it can be tapped again and
        // then granted.
        host.answerPermission(false)
        host.settle(0.5)
        until { runCatching { host.find(app.getString(R.string.open_steps)) }.isSuccess }
        host.click(host.find(app.getString(R.string.open_steps)))
        host.settle(0.5)
        host.answerPermission(true)
        until { runCatching { host.find(app.getString(R.string.get_gold_coins, 100)) }.isSuccess }
        val days = server("GET", "/api/userWalkRecord/list?startDate=2000-01-01&endDate=2100-01-01").asJsonArray
        assertEquals(listOf(4200L, 7300L, 5100L, 2600L), days.map { it.asJsonObject["stepNum"].asLong })

        host.click(host.find(app.getString(R.string.get_gold_coins, 100)))
        host.settle(0.5)
        claim("+100")
        host.click(host.find(app.getString(R.string.continue_to_claims)))
        until { host.top() is DailyBenefitsActivity }
        assertEquals("2600", host.top().intent.getStringExtra("step"))
        until { runCatching { host.find("+150") }.isSuccess }
        host.click(host.find("+150")) // 2000 steps reached; 1000 was claimed on Home, 3000 not reached
        host.settle(0.5)
        claim("+150")
        // 250 = 100 + 150, the two claims of this test and nothing else.
        assertEquals(250, balance())
    }

    /**
     * The timed-award track's bar on a device at about 02:00, hours before the first slot: it starts empty and moves a
     * second a second, however often its list is set; taken off the screen, it stops.
     */
    @Test
    fun timedAwardBarMovesASecondASecond() {
        val zone = TimeZone.getDefault()
        // Picks the whole-hour UTC offset at which local time is about 02:00, kept within -11 to
        // +12. At UTC 15:xx, floorMod(-13, 24) = 11 gives UTC+11; at UTC 05:xx, 21 becomes -3.
        val offset = Math.floorMod(2 - ZonedDateTime.now(ZoneOffset.UTC).hour, 24).let { if (it > 12) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val bar = StepView(activity)
            activity.setContentView(bar)
            val slots = listOf("08:00", "11:00", "14:00", "17:00", "20:00").map { IntegralPointAwardBean(0, "", 3, 100, 0, it, it, 0, 0) }
            val progress = StepView::class.java.getDeclaredField("progress").apply { isAccessible = true }
            val looper = shadowOf(Looper.getMainLooper())
            bar.setData(slots)
            looper.idleFor(Duration.ofSeconds(5))
            // After 5 s it must have moved at least once and no faster than once a second.
            assertTrue(progress.getInt(bar) in 1..5)
            bar.setData(slots) // the binding sets it again when the list changes
            looper.idleFor(Duration.ofSeconds(10))
            // 15 s have passed in all, so a second ticker (about 20) or the first one running on
            // (about 15) would both break the upper bound of 10.
            assertTrue(progress.getInt(bar) in 1..10)
            (bar.parent as ViewGroup).removeView(bar)
            val left = progress.getInt(bar)
            looper.idleFor(Duration.ofSeconds(5))
            assertEquals(left, progress.getInt(bar))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The steps gauge is a half circle: full, its arc passes 45 degrees up the circle of the square view. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stepsGaugeArcIsAHalfCircle() {
        val gauge = HalfCircleProgressView(app)
        gauge.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        gauge.layout(0, 0, gauge.measuredWidth, gauge.measuredHeight)
        gauge.setCurrentCount(6000f, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val picture = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888)
        gauge.draw(Canvas(picture))
        val padding = 10 * app.resources.displayMetrics.density
        // 0.7071 is sin and cos of 45°: x steps left from the centre 360 by the radius 360 -
        // padding. At density 1, padding 10, x = 360 - 350 × 0.7071 ≈ 112.5, truncated to 112.
        val x = 360 - (360 - padding) * 0.7071f
        // y goes up from a centre of (padding + 720) / 2 = 365 by (720 - padding) / 2 = 355 times
        // 0.7071: 365 - 251.02 = 113.98, truncated to 113.
        val y = (padding + 720) / 2 - (720 - padding) / 2 * 0.7071f
        assertEquals(0xFF4CCF7D.toInt(), picture.getPixel(x.toInt(), y.toInt()))
    }

    private fun server(verb: String, path: String): JsonElement = Host.call(verb, path, token, null)["result"]
}
