/*
 * Collects device helpers: dp and px conversion (dp to px goes through DensityUtil), screen size
 * in pixels from the display metrics, an app-wide double-click guard, and an 11-digit mobile
 * number check.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;

import java.util.regex.Pattern;

/** 屏幕尺寸、快速点击、手机号 */
public class DeviceUtils {
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits, so 13812345678 matches and
     * 12812345678 does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Static and shared by every caller, so a click anywhere in the app counts as the last click.
     */
    private static long lastClickTime;

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, which
        // truncates to 10.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True for a second click within 500 ms of the last one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even when the click counts as fast, so tapping every 300 ms
        // stays blocked; the first call compares against 0 and is not fast.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
