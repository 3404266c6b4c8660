/*
 * List variant of NestCallback. When status is 1 and result is non-empty, it parses result as a
 * JSON array of the subclass's type argument T and passes the list to onSuccess; any other
 * response goes to onFailed.
 */
package com.cyrivex.gxkc_distributor.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 针对返回的数据直接为数组的情况
 *
 */
public abstract class NestListCallback<T> extends NestCallback<BaseResponseBean> {
    private static final String TAG = "NestListCallback";

    public NestListCallback() {
    }

    public NestListCallback(Context context, boolean showProgressBar) {
        super(context, showProgressBar);
    }

    @Override
    public void onResponse(BaseResponseBean baseResponse) {
        if (baseResponse == null || baseResponse.status != 1 || TextUtils.isEmpty(baseResponse.result)) {
            onFailed(baseResponse);
            return;
        }

        // Reads T from the concrete class's generic superclass, so that class must extend
        // NestListCallback with a concrete bean type directly.
        Type superType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        Class entityClass = (Class) type;

        List<T> list = JSONObject.parseArray(baseResponse.result, entityClass);
        onSuccess(list);
    }

    /**
     * No-op that fills the abstract onSuccess inherited from NestCallback<BaseResponseBean>.
     */
    @Override
    public void onSuccess(BaseResponseBean data) {

    }

    public abstract void onSuccess(List<T> list);
}
