/*
 * Builds the header map that RetrofitClient's HeaderInterceptor adds to requests: the session
 * token plus a device id kept in SpUtils.
 */
@file:JvmName("CommonHeaders")

package com.elritec.app.network

import android.text.TextUtils
import com.admvvm.frame.utils.SpUtils
import java.util.UUID
import unnamed.UserSession

fun getCommonHeader(): HashMap<String, String> = hashMapOf<String, String>().apply {
    put("token", UserSession.getInstance().userToken)
    var tdid = SpUtils.getInstance().getString("nativeDeviceTDID")
    // Generate and persist a device id on first use
    if (TextUtils.isEmpty(tdid)) {
        // The prefixed random id is stored, so later calls reuse it.
        tdid = "UUID" + UUID.randomUUID()
        SpUtils.getInstance().put("nativeDeviceTDID", tdid)
    }
    put("deviceId", tdid!!)
}
