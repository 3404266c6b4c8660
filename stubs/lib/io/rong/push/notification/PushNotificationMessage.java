// Stand-in for RongCloud push (not served by any registry): the content of a push notification.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {

    private String targetId;
    private String senderName;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
