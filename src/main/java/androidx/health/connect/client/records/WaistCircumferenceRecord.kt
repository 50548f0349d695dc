/*
 * Holds one waist measurement taken at an instant, with an optional zone offset and metadata that
 * defaults to Metadata.EMPTY. Construction checks that the circumference is not below zero.
 * Equality and hashing use all four properties, so records with equal values are interchangeable
 * as set or map keys.
 */
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import java.time.Instant
import java.time.ZoneOffset

public class WaistCircumferenceRecord(
    public val circumference: Length,
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    override val metadata: Metadata = Metadata.EMPTY
) : InstantaneousRecord {
    init {
        circumference.requireNotLess(other = circumference.zero(), name = "circumference")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaistCircumferenceRecord) return false

        if (circumference != other.circumference) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = circumference.hashCode()
        result = 31 * result + time.hashCode()
        // A null offset hashes as 0, which matches equals treating two null offsets as equal.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

}
