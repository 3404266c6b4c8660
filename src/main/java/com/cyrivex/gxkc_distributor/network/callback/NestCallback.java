/*
 * Base response handler that turns an OkHttp response into a BaseResponseBean. When status is 1
 * and result is non-empty, it parses result into the subclass's type argument T before calling
 * onSuccess. Every other outcome goes through onFailed, which picks a toast or reLogin from the
 * status and error code, while network exceptions go to onError.
 */
package com.cyrivex.gxkc_distributor.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.activity.BaseActivity;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.untils.LogUtil;
import com.cyrivex.gxkc_distributor.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * json回调
 */
public abstract class NestCallback<T> implements ICallback<BaseResponseBean> {
    private static final String TAG = "ResponseCallback";

    protected static final String ERROR_CODE_TIMEOUT = "E00060001";

    protected boolean showProgressBar;
    protected int loginType;
    protected BaseActivity mBaseActivity;

    public NestCallback() {
        showProgressBar = false;
    }

    /**
     * A non-null context must be a BaseActivity, or the cast throws ClassCastException here; a
     * null context leaves mBaseActivity null.
     */
    public NestCallback(Context context, boolean showProgressBar) {
    	this.showProgressBar = showProgressBar;
    	if(context!=null){
    		
    		this.mBaseActivity=(BaseActivity)context;
    	}
    }

    public NestCallback(Context context, int loginType, boolean showProgressBar) {
    	this(context, showProgressBar);
        this.loginType = loginType;
    }

    @Override
    public BaseResponseBean parseResponseOnWorkThread(Call call, Response response) {
        // Drops the query string for logging only; for example, /user/login?a=1 becomes
        // /user/login.
        String url = call.request().url().toString().split("\\?")[0];

        // A non-2xx response is logged with its code and body and returns null, which onResponse
        // routes to onFailed(null) and the parse-error toast.
        if (!response.isSuccessful()) {
            try {
                LogUtil.e(TAG, "url : " + url + "\n" + " code : " + response.code()
                        + "\n" + " body : " + response.body().string());
            } catch (IOException e) {
                e.printStackTrace();
            }

            response.body().close();
            return null;
        }

        // Pre-set so that if reading or parsing throws before the assignment, an empty bean is
        // returned rather than null.
        BaseResponseBean baseResponseBean = new BaseResponseBean();
        try {
            String responseString = response.body().string();

            if ((baseResponseBean = JSONObject.parseObject(responseString, BaseResponseBean.class)) == null) {
                LogUtil.printResponse(TAG, url, responseString);
            } else {
                LogUtil.printResponse(TAG, url, responseString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.body().close();
        }

        return baseResponseBean;
    }

    @Override
    public void onResponse(BaseResponseBean baseResponse) {
        if (baseResponse == null || baseResponse.status != 1 || TextUtils.isEmpty(baseResponse.result)) {
            onFailed(baseResponse);
            return;
        }

        try {
            // result 按子类声明的泛型参数解析
            Type superType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
            Class entityClass = (Class) type;

            T t = null;
            if ((t = (T) JSONObject.parseObject(baseResponse.result, entityClass)) != null) {
                onSuccess(t);
            } else {
                onFailed(null);
            }

        } catch (JSONException e) {
            // A malformed result with status 1 reaches onFailed, but no branch there matches a
            // status-1 bean with a non-empty result, so no toast is shown.
            onFailed(baseResponse);
        }
    }

    public void onFailed(BaseResponseBean baseResponse) {
        if (baseResponse == null) {
            ToastUtil.showToast("数据解析错误");
        } else if (baseResponse.status == 0) {
            // Called on the constant, so a null error compares false instead of throwing.
            if (ERROR_CODE_TIMEOUT.equalsIgnoreCase(baseResponse.error)) {
                reLogin();
            } else {
                ToastUtil.showToast(baseResponse.message);
            }
        } else if (TextUtils.isEmpty(baseResponse.result)) {
            ToastUtil.showToast("未获取到有效数据");
        }
    }

    @Override
    public void onError(Call call, IOException e) {
        if (e != null) {
            LogUtil.e(TAG, e.getMessage());
            // Cancelled or closed calls return without a toast; a null exception skips these
            // checks and shows the toast.
            if ((TextUtils.equals(e.getMessage(), "Canceled"))
                    || (TextUtils.equals(e.getMessage(), "Socket closed"))
                    || (TextUtils.equals(e.getMessage(), "Socket is closed"))) {
                return;
            }
        }
        ToastUtil.showToast("网络连接错误,请重试");

    }


    private void reLogin() {
    }

    @Override
    public void onPre() {

    }

    public abstract void onSuccess(T t);
}
