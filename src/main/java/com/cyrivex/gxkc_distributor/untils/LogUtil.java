/*
 * Logs through android.util.Log: errors at error level, and network responses at debug level as
 * the URL followed by the JSON-formatted body.
 */
package com.cyrivex.gxkc_distributor.untils;

import android.util.Log;

import com.cyrivex.gxkc_distributor.untils.logger.JsonFormatter;

/** 日志 */
public class LogUtil {

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(tag, String.valueOf(msg));
    }

    public static void printResponse(String tag, String url, String response) {
        Log.d(tag, "url : " + url + "\n" + JsonFormatter.format(String.valueOf(response)));
    }
}
