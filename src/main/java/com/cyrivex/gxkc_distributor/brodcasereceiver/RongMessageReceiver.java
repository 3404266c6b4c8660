package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.app.Activity;

import com.cyrivex.gxkc_distributor.util.ToastUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 类说明 融云消息的回调
 */
public class RongMessageReceiver extends RongIMClient.OnReceiveMessageWrapperListener {

    private final Activity context;


    public RongMessageReceiver(Activity context) {
        this.context = context;
    }


    /**
     * 接收到消息的回调，可以根据 offline 区分是离线消息还是在线消息
     * @param message 接收到的消息
     * @param left 剩余消息数，如果大于等于0，表示后续还有消息；如果等于-1，表示消息已接收完成
     * @param hasPackage 消息是否被组装，参考 ConversationNotificationManager 中说明
     * @param offline 是否为离线消息。true 表示为离线消息，false 表示在线消息
     * @return true 表示消息被处理，不再执行默认提醒逻辑；false 表示消息未被处理，执行默认提醒逻辑
     */
    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        String name = message.getObjectName();
        if (name.equals("RC:TxtMsg")) { //文本消息
        } else if (name.equals("RC:ImgTextMsg")) { //图文
        }
        // The type branches above are empty, so the toast shows for every received message,
        // including each one in an offline batch.
        ToastUtil.showToastUi(context,"您有新的消息");
        // false keeps the SDK's default notification as well.
        return false;
    }

}
