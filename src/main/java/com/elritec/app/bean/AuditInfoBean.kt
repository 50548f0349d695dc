/*
 * Wraps a single integer appStatus in a data class with value equality.
 */
package com.elritec.app.bean

data class AuditInfoBean(
        val appStatus:Int
)
