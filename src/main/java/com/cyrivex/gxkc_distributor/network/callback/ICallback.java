/*
 * Callback contract: a pre-request hook, parsing an OkHttp Call and Response into T, then result
 * or IOException handling.
 */
package com.cyrivex.gxkc_distributor.network.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调
 * <p>
 * 记录各个阶段
 *
 */
public interface ICallback<T> {
    void onPre();

    T parseResponseOnWorkThread(Call call, Response response);

    void onResponse(T t);

    void onError(Call call, IOException e);
}
