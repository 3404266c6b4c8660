/*
 * Gets the status bar height from BaseFragment.getStatusBarHeight, so both return the same value.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;

import com.cyrivex.gxkc_distributor.base.BaseFragment;

/** 状态栏 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return BaseFragment.getStatusBarHeight(context);
    }
}
