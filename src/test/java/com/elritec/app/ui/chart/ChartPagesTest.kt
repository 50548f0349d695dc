/*
 * These tests check the Report tab's week and month step charts against a Backend started for each
 * test. Each test posts walk records dated relative to today, opens ChartFragment in a bare
 * FragmentActivity and reads the texts the pagers show. The pages fill from HTTP replies, so page
 * polls the looper until an expected figure appears. tap sends a down and up pair at coordinates
 * computed from the chart's size.
 */
package com.elritec.app.ui.chart

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.CalendarChartView
import com.elritec.app.widgets.ChartIndicatorView
import com.elritec.app.widgets.WeekChartView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class ChartPagesTest {
    /**
     * sdf formats dates for the API and registerDate, and label matches how a page shows a tapped
     * day.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val label = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    private var token = ""

    private fun post(path: String, body: String) = Host.call("POST", path, token, body)

    private fun date(shift: Calendar.() -> Unit) = sdf.format(Calendar.getInstance().apply(shift).time)

    @Before
    fun setUp() {
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
        token = post("/api/login/login", "{\"deviceId\":\"d\"}").getAsJsonObject("result")["token"].asString
        UserSession.getInstance().setUserToken(token)
        // Three months back puts registration before every posted date, including last week's
        // Tuesday and last month's 1st.
        UserPrefs.single.registerDate = date { add(Calendar.MONTH, -3) }
    }

    @After
    fun tearDown() = Backend.stop()

    /**
     * Collects this view and every descendant of the given type depth-first in child order, so
     * indexes follow layout order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /** The texts of the pager's page once one is want: the answer comes on the HTTP thread. */
    private fun page(pager: ViewPager2, want: String): List<String> {
        // 250 rounds of 20 ms allow about 5 seconds for the reply, draining the looper each round.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = pager.all(TextView::class.java).map { it.text.toString() }
            if (want in texts) return texts
            Thread.sleep(20)
        }
        throw AssertionError("no page shows $want")
    }

    private fun tap(v: View, x: Float, y: Float) {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Report tab as MainActivity shows it: the week/month bar over a pager of the two. */
    private fun open(): ViewGroup {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChartFragment.newInstance()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView as ViewGroup
    }

    @Test
    fun weekPageShowsTheWeeksStepsADayOnTapAndPagesBack() {
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. On a Wednesday (4), sunday shifts
        // -3, saturday +3 and lastTuesday 3 - 4 - 7 = -8.
        val sunday = date { add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK)) }
        val saturday = date { add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - get(Calendar.DAY_OF_WEEK)) }
        val lastTuesday = date { add(Calendar.DAY_OF_MONTH, Calendar.TUESDAY - get(Calendar.DAY_OF_WEEK) - 7) }
        post("/api/userWalkRecord/add", "[{\"walkDate\":\"$sunday\",\"stepNum\":4000}," +
            "{\"walkDate\":\"$saturday\",\"stepNum\":6000},{\"walkDate\":\"$lastTuesday\",\"stepNum\":2500}]")
        val pager = open().all(ViewPager2::class.java)[0]
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        // 10000 is 4000 + 6000. The expected kcal figures are 0.03 per step: 300 here, 75 for 2500
        // and 90 for 3000.
        assertTrue(page(pager, "10000").containsAll(listOf("This week", "300kcal", "7km", "90min")))

        val chart = pager.all(WeekChartView::class.java).single()
        // A fourteenth of the width is the centre of the first of seven columns, which is
        // Sunday's.
        tap(chart, chart.width / 14f, chart.height / 2f)
        assertTrue(page(pager, "4000").contains(label.format(sdf.parse(sunday)!!)))

        pager.setCurrentItem(pager.currentItem - 1, false)
        assertTrue(page(pager, "2500").contains("75kcal"))
    }

    @Test
    fun monthPageShowsLastMonthsStepsAndADayOnTap() {
        // Setting day 1 before going back a month keeps a day such as the 31st from rolling into
        // another month.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val fifteenth = date { time = first.time; set(Calendar.DAY_OF_MONTH, 15) }
        post("/api/userWalkRecord/add", "[{\"walkDate\":\"${sdf.format(first.time)}\",\"stepNum\":1000}," +
            "{\"walkDate\":\"$fifteenth\",\"stepNum\":2000}]")
        val tab = open()
        val bar = tab.all(ChartIndicatorView::class.java).single()
        // Three quarters of the way across is in the bar's right half, and the next assert checks
        // that the outer pager moved to page 1.
        tap(bar, bar.width * 0.75f, bar.height / 2f)
        assertEquals(1, tab.all(ViewPager::class.java).single().currentItem)
        // Index 1 is the second ViewPager2 in layout order, which is on the month page.
        val pager = tab.all(ViewPager2::class.java)[1]
        pager.setCurrentItem(pager.currentItem - 1, false)
        assertTrue(page(pager, "3000").contains("90kcal"))

        val chart = pager.all(CalendarChartView::class.java).single()
        // The 15th is in the third row, in the column of the 1st.
        val column = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val header = 24 * chart.resources.displayMetrics.density
        // The number of rows is ceil((column + days) / 7); a 31-day month starting on a Wednesday
        // (column 3) gives (3 + 31 + 6) / 7 = 5. The cell is the smaller of a seventh of the width
        // and the height below the header divided by the rows.
        val cell = minOf(chart.width / 7f, (chart.height - header) / ((column + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7))
        // x centres a 7-cell grid and takes the middle of the 1st's column; y = header + 2.5 cells
        // is the middle of the third row.
        tap(chart, (chart.width - 7 * cell) / 2 + (column + 0.5f) * cell, header + 2.5f * cell)
        assertTrue(page(pager, "2000").contains(label.format(sdf.parse(fifteenth)!!)))
    }
}
