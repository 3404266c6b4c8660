// Stand-in for Xiaomi MiPush (not served by any registry): the logger the app hands to the SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
