// A stand-in for the device's Health Connect service: records and grants are kept in memory, process-wide.
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.permission.HealthPermission

/** Answers permission checks from what was granted. */
class PermissionController internal constructor() {

    suspend fun getGrantedPermissions(permissions: Set<HealthPermission>): Set<HealthPermission> =
        synchronized(granted) { permissions.filterTo(HashSet()) { it in granted } }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS"

        /** The permission strings asked for (in the request) and granted (in the answer). */
        const val EXTRA_PERMISSIONS = "androidx.health.connect.extra.PERMISSIONS"

        private val granted = HashSet<HealthPermission>()

        /** Grants permissions directly, as the user would on the service's permission screen. */
        @JvmStatic
        fun grant(permissions: Set<HealthPermission>) {
            // The library's PermissionController has no such call.
            synchronized(granted) { granted.addAll(permissions) }
        }

        /**
         * Launches the service's permission screen for the asked permissions. Whoever answers that
         * intent plays the screen: the permission strings in the answer's EXTRA_PERMISSIONS are
         * granted and handed back as the result.
         */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<HealthPermission>, Set<HealthPermission>> =
            object : ActivityResultContract<Set<HealthPermission>, Set<HealthPermission>>() {
                override fun createIntent(context: Context, input: Set<HealthPermission>): Intent =
                    Intent(ACTION_REQUEST_PERMISSIONS)
                        .putExtra(EXTRA_PERMISSIONS, input.map { it.permission }.toTypedArray())

                // Besides reading the answer, this records it as granted, whereas the library's
                // contract only reads it and leaves the grants to the provider.
                override fun parseResult(resultCode: Int, intent: Intent?): Set<HealthPermission> {
                    val answered = intent?.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()
                        .mapTo(HashSet()) { HealthPermission(it) }
                    grant(answered)
                    return answered
                }
            }
    }
}
