// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.http;

import com.admvvm.frame.utils.FrameConfig;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The shared HTTP client and the parameters sent with every request. */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final HashMap<String, String> commonParams = new HashMap<>();
    private OkHttpClient client;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** Parameters (e.g. deviceId, language, serverAppId) added to the query of every request. */
    public synchronized void initHttpManager(HashMap<String, String> params) {
        commonParams.clear();
        commonParams.putAll(params);
    }

    synchronized HashMap<String, String> getCommonParams() {
        return new HashMap<>(commonParams);
    }

    synchronized OkHttpClient client(int timeoutSeconds) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .proxy(FrameConfig.isProxyEnable() ? null : Proxy.NO_PROXY)
                    .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Drops the client with its pooled connections; the next request builds a new one. */
    public synchronized void clearRetrofitCash() {
        if (client != null) client.connectionPool().evictAll();
        client = null;
    }
}
