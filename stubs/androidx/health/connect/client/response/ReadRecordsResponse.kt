// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.response

import androidx.health.connect.client.records.Record

/**
 * Has no pageToken, unlike the library's response.
 */
class ReadRecordsResponse<T : Record>(val records: List<T>)
