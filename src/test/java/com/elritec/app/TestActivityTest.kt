/*
 * Runs TestActivity against Health Connect client classes whose grants and stored records are
 * static collections. Both are cleared by reflection first, so no earlier test leaves any behind.
 */
package com.elritec.app

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import com.elritec.app.host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Without the read permission it asks for it; once granted it logs the step records of the last seven days. */
    @Test
    fun asksForThePermissionThenLogsTheRecordsItRead() {
        // A fresh device: no records and no grants in Health Connect.
        (PermissionController::class.java.getDeclaredField("granted").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        (HealthConnectClient::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        val host = Host()
        host.steps(9, 900) // older than seven days: not read
        host.steps(2, 7300)
        host.steps(1, 5100)
        host.launch(Intent(app, TestActivity::class.java))
        // Without the permission, the activity starts the permission request instead of reading
        // records.
        assertEquals(PermissionController.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        host.top().finish()
        host.settle(0.2)
        // The test took that intent off the queue itself, so Host never saw it, and this grant
        // goes straight in, as it would from settings. The activity was finished first, so the
        // next launch starts fresh with the permission held.
        host.answerPermission(true)
        host.launch(Intent(app, TestActivity::class.java))
        host.settle(0.2)
        // Keeps the count from each stepRecord line. The nine-day-old record is absent, and the
        // record from two days ago comes before yesterday's.
        val read = ShadowLog.getLogsForTag("stepRecord").map { it.msg.substringAfter("count=").substringBefore(",") }
        assertEquals(listOf("7300", "5100"), read)
    }
}
