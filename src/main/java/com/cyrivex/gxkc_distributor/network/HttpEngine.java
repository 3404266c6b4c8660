/*
 * Each request is built fluently as post(url), then params(map), then execute(callback), and all
 * requests share one static OkHttpClient.
 */
package com.cyrivex.gxkc_distributor.network;

import android.os.Handler;
import android.os.Looper;

import com.cyrivex.gxkc_distributor.network.callback.ICallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** 网络请求: form-encoded POST with OkHttp off the main thread; onResponse / onError come back on the main thread. */
public class HttpEngine {
    /**
     * One client serves every instance and shares its connection pool; connect, read and write
     * each time out after 30 seconds, which reaches onError as an IOException.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private HttpEngine(String url) {
        this.url = url;
    }

    public static HttpEngine post(String url) {
        return new HttpEngine(url);
    }

    /**
     * Null values are skipped and the rest go through String.valueOf, so an Integer 5 is sent as
     * "5"; repeated calls append, so a key can appear twice.
     */
    public HttpEngine params(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public <T> void execute(final ICallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // onPre runs on the caller's thread before the call is queued.
        callback.onPre();
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP reply, error codes included, arrives here on an OkHttp worker thread;
                // parsing stays off the main thread, and the response is passed on unclosed for
                // the parser to consume.
                final T t = callback.parseResponseOnWorkThread(call, response);
                main.post(() -> callback.onResponse(t));
            }
        });
    }
}
