/*
 * Shows short toasts with a given context, with InitActivity.mContext, or by posting to the main
 * looper so that background callers can use it.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.activity.InitActivity;

/** 提示 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        // Depends on InitActivity's static mContext having been set before any call.
        showToast(InitActivity.mContext, msg);
    }

    /** For callers off the main thread. */
    public static void showToastUi(final Context context, final String msg) {
        // A new main-looper Handler is made on each call, and the toast appears once the main
        // thread runs the posted task.
        new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg));
    }
}
