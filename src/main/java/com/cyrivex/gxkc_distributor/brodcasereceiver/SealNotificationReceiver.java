/*
 * Watches third-party push registration for a Huawei token mismatch and records it in a static
 * flag; the arrival and click callbacks add nothing and return false.
 */
package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    /**
     * Once set, it stays true for the rest of the process, since nothing here resets it.
     */
    public static boolean needUpdate = false;//是否需要更新华为Token

    /**
     * 第三方 Push 平台通道在客户端的注册信息
     * @param pushType   推送服务类型
     * @param token      注册信息
     * @param resultCode 注册结果，参考融云的返回码
     */
    @Override
    public void onThirdPartyPushState(PushType pushType, String token, long resultCode) {
        // The base handling runs first, before the flag check.
        super.onThirdPartyPushState(pushType, token, resultCode);
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            //当前华为通道，业务服务器存储的 Token 和客户端不一致，需要更新
            needUpdate = true;
        }
    }


    //有消息不需要进行额外处理
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {


        // Returning false leaves arrival handling to the SDK defaults.
        return false;
    }

    //会话页面处理点击事件
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        return false;
    }
}
