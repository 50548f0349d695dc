/*
 * Builds one Retrofit instance on an OkHttp client and hands out API service proxies from it.
 * Accessing instance first constructs RetrofitClient through SingletonHolder, whose init stores
 * the Retrofit in the companion's retrofit, which create then reads.
 */
package com.elritec.app.network

import android.util.Log
import com.elritec.app.network.interceptor.HeaderInterceptor
import com.elritec.app.network.interceptor.HttpLogInterceptor
import com.elritec.app.network.interceptor.Level
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class RetrofitClient {

    companion object {
        /**
         * Shared by all RetrofitClient objects; each construction replaces it.
         */
        private lateinit var retrofit: Retrofit

        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }

    init {
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(getBaseUrl())
            .build()
    }

    /**
     * Headers go in as an application interceptor and logging as a network interceptor, so logs
     * show requests as sent. Connect and write time out after 20 seconds, the pool keeps up to 8
     * idle connections for 15 seconds, and NO_PROXY ignores any system proxy.
     */
    private fun getOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            addInterceptor(HeaderInterceptor(::getCommonHeader))
            val httpLogInterceptor = HttpLogInterceptor();
            httpLogInterceptor.debug = false
            httpLogInterceptor.level = Level.BASIC;
            httpLogInterceptor.type = Log.INFO
            httpLogInterceptor.requestTag = "Request"
            httpLogInterceptor.responseTag = "Response"
            addNetworkInterceptor(httpLogInterceptor)
            writeTimeout(20, TimeUnit.SECONDS)
            proxy(Proxy.NO_PROXY)
            connectionPool(
                ConnectionPool(
                    8,
                    15,
                    TimeUnit.SECONDS
                )
            )
        }.build()

    open fun getBaseUrl(): String = ApiEndpoints.baseUrl

    /**
     * A null class fails with NullPointerException at service!!.
     */
    fun <T> create(service: Class<T>?): T =
        retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")

}
