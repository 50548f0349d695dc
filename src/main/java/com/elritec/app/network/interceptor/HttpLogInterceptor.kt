/*
 * Output grows with level. BASIC logs the method and URL, then the status and URL; HEADERS adds
 * both header blocks; BODY adds both bodies; NONE passes the call through untouched.
 */
package com.elritec.app.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response at the given level, with the android.util.Log priority in
 * type (4 = INFO). With debug on, the lines also go to standard output.
 */
class HttpLogInterceptor : Interceptor {
    var debug = false
    var level = Level.BASIC
    var type = Log.INFO
    var requestTag = "Request"
    var responseTag = "Response"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        log(requestTag, "${request.method} ${request.url}")
        if (level == Level.HEADERS || level == Level.BODY) {
            log(requestTag, request.headers.toString())
        }
        if (level == Level.BODY && request.body != null) {
            val buffer = Buffer()
            // The request body is written into a separate Buffer, and readUtf8 decodes it as text.
            request.body!!.writeTo(buffer)
            log(requestTag, buffer.readUtf8())
        }
        val response = chain.proceed(request)
        log(responseTag, "${response.code} ${request.url}")
        if (level == Level.HEADERS || level == Level.BODY) {
            log(responseTag, response.headers.toString())
        }
        if (level == Level.BODY) {
            // peekBody copies the response body with no size limit and leaves the original unread
            // for the caller.
            log(responseTag, response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }

    private fun log(tag: String, message: String) {
        Log.println(type, tag, message)
        if (debug) {
            // The same line also goes to standard output, prefixed by its tag.
            println("$tag: $message")
        }
    }
}
