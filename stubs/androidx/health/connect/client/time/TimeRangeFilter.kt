// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.time

import java.time.Instant

/** The time range from startTime (included) to endTime (left out). */
class TimeRangeFilter private constructor(val startTime: Instant, val endTime: Instant) {

    internal fun contains(time: Instant) = !time.isBefore(startTime) && time.isBefore(endTime)

    companion object {
        @JvmStatic
        fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime, endTime)
    }
}
