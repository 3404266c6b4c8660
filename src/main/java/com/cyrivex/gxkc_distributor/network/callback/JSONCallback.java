/*
 * Callback that hands the whole BaseResponseBean to onSuccess instead of parsing its result field.
 * It routes a null bean or any status other than 1 to onFailed.
 */
package com.cyrivex.gxkc_distributor.network.callback;

import android.content.Context;

import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;

/**
 * json回调
 */
public abstract class JSONCallback extends NestCallback {
    private static final String TAG = "JSONCallback";

    public JSONCallback() {
    }

    public JSONCallback(Context context, boolean showProgressBar) {
        super(context, showProgressBar);
    }

    @Override
    public void onResponse(BaseResponseBean baseResponse) {
        // Unlike NestCallback, an empty result still counts as success when status is 1.
        if (baseResponse == null || baseResponse.status != 1) {
            onFailed(baseResponse);
            return;
        }

        onSuccess(baseResponse);
    }

    /**
     * 不再解析result
     *
     * @param data
     */
    @Override
    public void onSuccess(Object data) {

    }

    public abstract void onSuccess(BaseResponseBean response);
}
