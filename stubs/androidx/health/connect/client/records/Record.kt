// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneOffset

interface Record {
    val metadata: Metadata
}

/** A record of one moment. */
interface InstantaneousRecord : Record {
    val time: Instant
    val zoneOffset: ZoneOffset?
}

/** A record of a span of time. */
interface IntervalRecord : Record {
    val startTime: Instant
    val startZoneOffset: ZoneOffset?
    val endTime: Instant
    val endZoneOffset: ZoneOffset?
}
