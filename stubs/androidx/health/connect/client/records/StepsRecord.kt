// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneOffset

/** The steps taken from startTime to endTime. */
class StepsRecord(
    val count: Long,
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val metadata: Metadata = Metadata.EMPTY
) : IntervalRecord {
    /**
     * Checks nothing; the library's StepsRecord rejects counts below 1 and a start not before the
     * end.
     */
    override fun toString() = "StepsRecord(count=$count, startTime=$startTime, endTime=$endTime)"
}
