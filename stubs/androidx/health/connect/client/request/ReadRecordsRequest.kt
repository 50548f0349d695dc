// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.request

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/**
 * Lacks the library's paging, ordering and data-origin options.
 */
class ReadRecordsRequest<T : Record>(val recordType: KClass<T>, val timeRangeFilter: TimeRangeFilter)
