// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

/** A permission, named by its manifest string, e.g. android.permission.health.READ_STEPS. */
data class HealthPermission(val permission: String) {
    companion object {
        /** The read permission of a record type: StepsRecord gives READ_STEPS. */
        @JvmStatic
        fun createReadPermission(recordType: KClass<out Record>): HealthPermission {
            // Derives the name from the class name; the library maps some types otherwise, e.g.
            // SleepSessionRecord to READ_SLEEP.
            val name = recordType.java.simpleName.removeSuffix("Record")
            return HealthPermission(
                "android.permission.health.READ_" + name.replace(Regex("(?<=.)(?=[A-Z])"), "_").uppercase()
            )
        }
    }
}
