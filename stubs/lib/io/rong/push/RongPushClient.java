// Stand-in for RongCloud push (not served by any registry): reporting a notification click is a no-op.
package io.rong.push;

public class RongPushClient {

    private RongPushClient() {
    }

    public static void recordNotificationEvent(String pushId) {
    }
}
