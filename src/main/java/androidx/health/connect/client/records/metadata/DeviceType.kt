/*
 * Declares a source-retained marker annotation with no members, restricted to library scope.
 */
package androidx.health.connect.client.records.metadata

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Retention(AnnotationRetention.SOURCE)
public annotation class DeviceType
