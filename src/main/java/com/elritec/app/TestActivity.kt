/*
 * Reads the last seven days of step records from Health Connect and logs them. onCreate launches
 * getStepRecord in the lifecycle scope. When Health Connect is available, it gets a client and
 * checks the read-steps permission, then either reads the records or asks the user for it. The
 * permission callback does nothing, so a newly granted permission takes effect only on a later
 * run.
 */
package com.elritec.app

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.happy.happywalk.R
import java.time.Instant
import java.util.Calendar

class TestActivity : AppCompatActivity() {
    /**
     * This is the only permission the activity checks and requests: read access to StepsRecord.
     */
    val PERMISSIONS =
        setOf(
            HealthPermission.createReadPermission(StepsRecord::class)
        )
    suspend fun getStepRecord() {
        if (HealthConnectClient.isAvailable(this)) {
            // 如果设备支持Health Connect，进行下一步操作
            val healthConnectClient = HealthConnectClient.getOrCreate(this)
            checkPermissionsAndRun(healthConnectClient)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        lifecycleScope.launch { getStepRecord() }
    }


    suspend fun checkPermissionsAndRun(healthConnectClient: HealthConnectClient) {
        val requestPermissionActivityContract = PermissionController.createRequestPermissionResultContract()

        // registerForActivityResult is allowed only before the activity is started, so
        // registration comes ahead of the suspending getGrantedPermissions call. lifecycleScope
        // begins this coroutine right away on the main thread.
        val requestPermissions = registerForActivityResult(requestPermissionActivityContract) { granted ->
            if (granted.containsAll(PERMISSIONS)) {
                // 权限已授予
            } else {
                // 权限已拒绝
            }
        }
        val granted = healthConnectClient.permissionController.getGrantedPermissions(PERMISSIONS)
        if (granted.containsAll(PERMISSIONS)) {
            // 权限已授予
            val calendar = Calendar.getInstance()
            // This moves the date back seven days, keeping the time of day. Calendar is lenient,
            // so on 3 January the result rolls over to 27 December of the previous year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar[Calendar.DAY_OF_YEAR] - 7)
            val startTime: Instant = Instant.ofEpochMilli(calendar.time.time)

            val endTime: Instant = Instant.now()
            readStepsByTimeRange(healthConnectClient, startTime, endTime)
        } else {
            // 权限未授予，请求权限
            requestPermissions.launch(PERMISSIONS)
        }
    }

    suspend fun readStepsByTimeRange(
        healthConnectClient: HealthConnectClient,
        startTime : Instant,
        endTime : Instant
    ) {
        val request = ReadRecordsRequest(
            recordType = StepsRecord::class,
            timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        )
        val response = healthConnectClient.readRecords(request)
        // Each record is written to the log at error level under the stepRecord tag.
        for (stepRecord in response.records) {
            // Process each step record

            Log.e("stepRecord",stepRecord.toString())
        }
    }

}
