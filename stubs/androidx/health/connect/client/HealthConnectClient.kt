// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.InstantaneousRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse

/** The one client of the service: it keeps the records put in and answers reads from them. */
class HealthConnectClient private constructor() {
    val permissionController = PermissionController()

    /** Puts records in, as a device (or the test that plays it) would record them. */
    fun insertRecords(records: List<Record>) {
        // This does not suspend and returns nothing, unlike the library's insertRecords, which
        // suspends and returns the inserted record IDs.
        synchronized(store) { store.addAll(records) }
    }

    /**
     * Answers the records of the request's type whose start lies in its time range, oldest first.
     * Without the read permission for that type it throws, as the service does.
     */
    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        val permission = HealthPermission.createReadPermission(request.recordType)
        if (permissionController.getGrantedPermissions(setOf(permission)).isEmpty()) {
            throw SecurityException("${permission.permission} is not granted")
        }
        val records = synchronized(store) { store.filterIsInstance(request.recordType.java) }
        return ReadRecordsResponse(
            records.filter { request.timeRangeFilter.contains(it.start) }.sortedBy { it.start }
        )
    }

    private val Record.start
        get() = when (this) {
            is IntervalRecord -> startTime
            is InstantaneousRecord -> time
            else -> throw IllegalArgumentException("$this has no time")
        }

    /**
     * isAvailable below always answers true; the library answers false where Health Connect is
     * missing.
     */
    companion object {
        private val store = ArrayList<Record>()
        private val client = HealthConnectClient()

        /** The service is on this device. */
        @JvmStatic
        fun isAvailable(context: Context): Boolean = true

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient = client
    }
}
