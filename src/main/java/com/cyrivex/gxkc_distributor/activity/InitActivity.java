/*
 * Application subclass that sets up process-wide state in onCreate. This covers static references
 * to itself and its context, the config_user preferences, SpUtil's storage and the saved user
 * loaded by UserInfoUtil. It then registers a RongIM user-info provider that looks up chat users
 * asynchronously: it posts to the user detail URL and refreshes the IM cache with the returned
 * name and avatar. The static fields are valid only after onCreate has run.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.brodcasereceiver.MyConversationBehaviorListener;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.HttpEngine;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The application: holds the app-wide context, the "config_user" preferences and the logged-in
 * user read back from UserInfoUtil's file. The IM's chat users are named from getUserBaseInfo, and
 * taps in a chat go to MyConversationBehaviorListener.
 */
public class InitActivity extends Application {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static InitActivity instance;
    public static Context mContext;
    public static SharedPreferences mSp;
    public static UserinfoBean mUserinfoBean;
    public static EnableRedutionBean enableRedutionBean;
    /** True until the splash finds a saved user. */
    public static boolean mIsFirstIn = true;

    public static InitActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;
        mSp = getSharedPreferences("config_user", MODE_PRIVATE);
        // SpUtil is set up here, before the provider below can call SpUtil.getLoginData.
        SpUtil.initSp(this);
        UserInfoUtil.readInfo();
        // The true flag asks RongIM to cache the user info it is given, so the refresh below is
        // kept for later lookups.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                Map<String, String> params = new HashMap<>();
                params.put("x-auth-token", SpUtil.getLoginData());
                params.put("id", userId);
                HttpEngine.post(ServiceConfig.Url.URL_USER_RONG_DETAIL).params(params).execute(new NestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject user) {
                        // The server's real_name and image_url become the IM display name and
                        // avatar for this user id.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, user.getString("real_name"),
                                Uri.parse(user.getString("image_url"))));
                    }

                    // Failures and IO errors are dropped, so that user stays without cached info.
                    @Override
                    public void onFailed(BaseResponseBean response) {
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                    }
                });
                // Returning null means the info is not ready yet. The cache refresh above supplies
                // it if the request succeeds.
                return null;
            }
        }, true);
        RongIM.setConversationClickListener(new MyConversationBehaviorListener());
    }
}
