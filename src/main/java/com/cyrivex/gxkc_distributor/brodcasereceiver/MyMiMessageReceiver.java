/*
 * Extends the push SDK receiver and adds only private fields, without overriding any callback, so
 * every event gets inherited handling.
 */
package com.cyrivex.gxkc_distributor.brodcasereceiver;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MyMiMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

}
