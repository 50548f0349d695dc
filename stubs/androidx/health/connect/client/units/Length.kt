// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.units

/** A length, kept in meters. */
class Length private constructor(val inMeters: Double) : Comparable<Length> {

    internal fun zero() = ZERO

    override fun compareTo(other: Length) = inMeters.compareTo(other.inMeters)

    override fun equals(other: Any?) = other is Length && inMeters == other.inMeters

    override fun hashCode() = inMeters.hashCode()

    override fun toString() = "$inMeters meters"

    companion object {
        private val ZERO = Length(0.0)

        @JvmStatic
        fun meters(value: Double) = Length(value)
    }
}
