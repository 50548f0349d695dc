package com.admvvm.frame.http

import android.os.Looper
import com.admvvm.frame.utils.FrameConfig
import com.elritec.app.bean.WalletBean
import com.elritec.app.network.ApiEndpoints
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    @Test
    fun walletRequestReachesServerAndItsEnvelopeReachesTheCallbackOnTheMainThread() {
        // Answers with the token header and the common language parameter it received.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/wallet/info") { ex ->
            val token = ex.requestHeaders.getFirst("token")
            val body = if (token == "t1" && ex.requestURI.query == "language=en")
                """{"code":1,"message":"ok","result":{"balanceCoin":42,"withdrawFrozenCoin":0}}"""
            else """{"code":-10100,"message":"login required","result":null}"""
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            FrameConfig.init(app)
            HttpManager.getInstance().initHttpManager(hashMapOf("language" to "en"))
            ApiEndpoints.baseUrl = "http://127.0.0.1:${server.address.port}"
            val events = mutableListOf<String>()
            val callback = object : ApiCallback<WalletBean>(app) {
                override fun onResult(result: WalletBean?) {
                    events += "result ${result?.balanceCoin} main=${Looper.myLooper() == Looper.getMainLooper()}"
                }

                override fun onRequestError(e: ResponseThrowable) {
                    events += "error ${e.code} ${e.message}"
                }

                override fun onRequestComplete() {
                    events += "complete"
                }
            }
            val api = ApiEndpoints.getInstance()
            for ((token, count) in listOf("t1" to 2, "" to 4)) {
                UserSession.getInstance().userToken = token
                HttpRequest.Builder().domain(api.domain).path(api.walletInfo()).method(api.info()).executeGet(callback)
                val end = System.currentTimeMillis() + 10_000
                while (events.size < count && System.currentTimeMillis() < end) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            assertEquals(listOf("result 42 main=true", "complete", "error -10100 login required", "complete"), events)
        } finally {
            server.stop(0)
        }
    }
}
