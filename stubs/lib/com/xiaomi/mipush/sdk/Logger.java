// Stand-in for Xiaomi MiPush (not served by any registry): setting the SDK logger is a no-op.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface logger) {
    }
}
