// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.records.metadata

/** Where a record came from; the stand-in keeps no such details. */
class Metadata private constructor() {
    companion object {
        @JvmField
        val EMPTY = Metadata()
    }
}
