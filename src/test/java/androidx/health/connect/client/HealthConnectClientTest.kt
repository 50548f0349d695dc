package androidx.health.connect.client

import android.app.Activity
import android.content.Intent
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WaistCircumferenceRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthConnectClientTest {
    @Test
    fun grantedStepsAreReadByTimeRange() = runBlocking {
        val client = HealthConnectClient.getOrCreate(RuntimeEnvironment.getApplication())
        val steps = HealthPermission.createReadPermission(StepsRecord::class)
        val waist = HealthPermission.createReadPermission(WaistCircumferenceRecord::class)
        val t = Instant.parse("2020-05-01T10:00:00Z")
        client.insertRecords(listOf(
            StepsRecord(500, t, null, t.plusSeconds(600), null),
            StepsRecord(700, t.plusSeconds(7200), null, t.plusSeconds(7800), null)
        ))

        // The permission screen's answer grants what it names, and only that is reported.
        val answer = Intent().putExtra(PermissionController.EXTRA_PERMISSIONS, arrayOf(steps.permission))
        PermissionController.createRequestPermissionResultContract().parseResult(Activity.RESULT_OK, answer)
        assertEquals(setOf(steps), client.permissionController.getGrantedPermissions(setOf(steps, waist)))

        val request = ReadRecordsRequest(StepsRecord::class, TimeRangeFilter.between(t, t.plusSeconds(3600)))
        assertEquals(listOf(500L), client.readRecords(request).records.map { it.count })
    }
}
