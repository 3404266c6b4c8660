/*
 * Identifies the device maker by comparing Build.MANUFACTURER, ignoring case, with fixed lowercase
 * names; a null manufacturer gives false.
 */
package com.cyrivex.gxkc_distributor.untils;

import android.os.Build;

/** 手机厂商 */
public class PhoneUtil {

    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
