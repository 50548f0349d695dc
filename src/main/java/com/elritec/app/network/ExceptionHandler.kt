/*
 * Turns any failure from a network call into a ResponseThrowable carrying an ERROR category code
 * and message, keeping the original as cause.
 */
package com.elritec.app.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException
import unnamed.ArouterNavigator

object ExceptionHandler {
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
        is JsonParseException, is JSONException, is ParseException ,is MalformedJsonException-> ResponseThrowable(
            ERROR.PARSE_ERROR,
            e
        )

        is ConnectException, is UnknownHostException -> {
            // Connection and host lookup failures also open the lost-connection route as a side
            // effect, before the error is returned.
            ArouterNavigator.navigationURL("/app/networkLostConnection")
            ResponseThrowable(ERROR.NETWORD_ERROR, e)
        }

        is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)
        is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        else -> {
            // A non-empty message is kept as errMsg with the UNKNOWN code, e.g.
            // IllegalStateException("boom") gives errMsg "boom"; otherwise UNKNOWN's own text is
            // used.
            e.message?.takeIf { it.isNotEmpty() }?.run {
                ResponseThrowable(ERROR.UNKNOWN.key, this, e)
            } ?: ResponseThrowable(ERROR.UNKNOWN, e)
        }
    }
}
