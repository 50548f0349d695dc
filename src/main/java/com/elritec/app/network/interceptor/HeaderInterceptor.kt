/*
 * The lambda is called for every request, and builder.header replaces any header already set under
 * that name before the call goes on.
 */
package com.elritec.app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers (token, device id) to every request, read as each request is sent.
 */
class HeaderInterceptor(private val headers: () -> HashMap<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headers()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
