// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.elritec.app.network.BaseResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.RequestParams;
import unnamed.UserSession;

/**
 * One call to domain + path + method. The network work runs on OkHttp's threads; the callback runs on the main
 * thread. A request whose page is destroyed first is cancelled and reports nothing.
 */
public class HttpRequest {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final RequestParams params;

    private HttpRequest(RequestParams params) {
        this.params = params;
    }

    public static class Builder {
        private String domain = "";
        private String path = "";
        private String method = "";
        private final HashMap<String, String> reqMap = new HashMap<>();
        private String jsonParams;
        private LifecycleProvider<?> lifecycleProvider;

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        /** Request parameters; a null value is left out. */
        public Builder params(Map<String, ?> params) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) reqMap.put(e.getKey(), String.valueOf(e.getValue()));
            }
            return this;
        }

        /** A JSON body sent as given by executePostRequestBody. */
        public Builder jsonParams(String jsonParams) {
            this.jsonParams = jsonParams;
            return this;
        }

        /** The page the request belongs to: its destruction cancels the request. */
        public Builder lifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
            this.lifecycleProvider = lifecycleProvider;
            return this;
        }

        private HttpRequest build() {
            HashMap<String, String> header = new HashMap<>();
            String token = UserSession.getInstance().getUserToken();
            if (!TextUtils.isEmpty(token)) header.put("token", token);
            RequestParams p = new RequestParams(domain, path, method, header, reqMap, lifecycleProvider);
            p.setJsonParams(jsonParams);
            return new HttpRequest(p);
        }

        /** GET with the params in the query. */
        public void executeGet(ApiCallback<?> callback) {
            build().execute(null, callback);
        }

        /** POST with the params as a form. */
        public void executePost(ApiCallback<?> callback) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : reqMap.entrySet()) form.add(e.getKey(), e.getValue());
            build().execute(form.build(), callback);
        }

        /** POST with a JSON body: jsonParams, else the params as a JSON object. */
        public void executePostRequestBody(ApiCallback<?> callback) {
            String json = jsonParams != null ? jsonParams : GSON.toJson(reqMap);
            build().execute(RequestBody.create(json, JSON), callback);
        }
    }

    /** Sends the request: a GET when body is null, else a POST of body. */
    @SuppressWarnings("unchecked")
    private void execute(RequestBody body, ApiCallback<?> callback) {
        Request.Builder request = new Request.Builder();
        try {
            HttpUrl.Builder url = HttpUrl.get(params.getDomain() + params.getPath() + params.getMethod()).newBuilder();
            HashMap<String, String> query = HttpManager.getInstance().getCommonParams();
            if (body == null) query.putAll(params.getReqMap());
            for (Map.Entry<String, String> e : query.entrySet()) url.addQueryParameter(e.getKey(), e.getValue());
            request.url(url.build());
        } catch (IllegalArgumentException e) {
            deliver(null, callback, null, new ResponseThrowable(-1, e.getMessage()));
            return;
        }
        for (Map.Entry<String, String> e : params.getHeader().entrySet()) request.header(e.getKey(), e.getValue());
        if (body != null) request.post(body);

        OkHttpClient client = HttpManager.getInstance().client(params.getTimeout());
        Call call = client.newCall(request.build());
        LifecycleProvider<Lifecycle.Event> owner = (LifecycleProvider<Lifecycle.Event>) params.getLifecycleProvider();
        Disposable guard = owner == null ? null : Observable.never()
                .compose(owner.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(x -> { }, e -> { }, call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, guard, new ResponseThrowable(-1, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(call, callback, guard, new ResponseThrowable(r.code(), "HTTP " + r.code()));
                        return;
                    }
                    BaseResult<Object> envelope = GSON.fromJson(r.body().charStream(),
                            TypeToken.getParameterized(BaseResult.class, callback.resultType()).getType());
                    if (envelope == null) {
                        deliver(call, callback, guard, new ResponseThrowable(-1, "empty response"));
                    } else if (envelope.isSuccess()) {
                        deliver(call, callback, guard, envelope.data());
                    } else {
                        deliver(call, callback, guard, new ResponseThrowable(envelope.code(), envelope.msg()));
                    }
                } catch (RuntimeException e) {
                    deliver(call, callback, guard, new ResponseThrowable(-1, e.toString()));
                }
            }
        });
    }

    /** Hands a result, or a ResponseThrowable, to the callback on the main thread, unless the call was cancelled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Call call, ApiCallback callback, Disposable guard, Object outcome) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (guard != null) guard.dispose();
            if (call != null && call.isCanceled()) return;
            if (outcome instanceof ResponseThrowable) callback.onRequestError((ResponseThrowable) outcome);
            else callback.onResult(outcome);
            callback.onRequestComplete();
        });
    }
}
