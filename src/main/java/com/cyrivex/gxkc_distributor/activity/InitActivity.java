package com.cyrivex.gxkc_distributor.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrivex.gxkc_distributor.bean.EnableRedutionBean;
import com.cyrivex.gxkc_distributor.bean.UserinfoBean;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.cyrivex.gxkc_distributor.util.UserInfoUtil;

/**
 * The application: holds the app-wide context, the "config_user" preferences and the logged-in
 * user read back from UserInfoUtil's file.
 */
public class InitActivity extends Application {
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
        SpUtil.initSp(this);
        UserInfoUtil.readInfo();
    }
}
