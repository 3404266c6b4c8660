package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.activity.MainActivity;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

public class RongPushReceiver extends PushMessageReceiver {
    /**
     * Compared against the top activity of running tasks in getAppSatus, so it must match this
     * app's package.
     */
    private String mPackageName = "com.cyrivex.gxkc_distributor";
    /**
     * 此方法为接收到远程推送消息后的回调
     * 返回值为 boolean 类型；返回 false，融云会继续进行默认处理；返回 true，融云将不会进行任何处理。
     * @param context  应用的上下文
     * @param pushType 推送服务类型
     * @param message  远程推送消息内容
     * @return 是否处理消息，false 融云 SDK 处理，true 融云 SDK 不处理
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {

        System.out.println("收到融云后台推送");
        // Only pushes on the RONG channel get a toast; other channels are only logged. Returning
        // false keeps the SDK's own notification.
        if (pushType == PushType.RONG) {

            Toast.makeText(context, "收到新的消息", Toast.LENGTH_SHORT).show();
        }
        Log.v("push", "收到新的消息");
        return false;
    }
    /**
     * 点击推送消息时的回调
     * 返回值为 boolean 类型；返回 false，融云会继续进行默认处理；返回 true，融云将不会进行任何默认处理。
     *
     * 默认处理：启动应用根 Activity，并携带消息内容，会自动分发到会话页面显示。
     *
     * @param context  应用的上下文
     * @param pushType 推送服务类型
     * @param message  推送消息内容
     * @return 是否处理消息，false 融云 SDK 处理，true 融云 SDK 不处理
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        String targetId = message.getTargetId(); //获取会话 Id
        String senderName = message.getSenderName(); //获取消息发送者的名字
        int appSatus = getAppSatus(context, mPackageName);
        if (appSatus == 1 || appSatus == 2) { //1 代表前台，2.代表后台
            Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                    .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetId).appendQueryParameter("title", senderName)
                    .appendQueryParameter("isFromPush", "true").build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (appSatus == 3){
            try {
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (NullPointerException e){
                e.printStackTrace();
            }

        }
        // Always true, so the SDK's default click handling never runs.
        return true;
    }
    /**
     * 第三方 Push 平台通道在客户端的注册信息
     * @param pushType 推送服务类型
     * @param token    注册信息
     * @param resultCode 注册结果，参考融云的返回码
     */
    @Override
    public void onThirdPartyPushState(PushType pushType, String token, long resultCode) {
        super.onThirdPartyPushState(pushType, token, resultCode);
    }

    /**
     * 判断应用状态
     * @param context  应用的上下文
     * @param packageName  应用包名
     */
    public int getAppSatus(Context context, String packageName) {
        // getRunningTasks inspects at most 20 tasks, and on newer Android versions it may list
        // only the caller's own tasks. Results: 1 if the top task is this app, 2 if any listed
        // task is, otherwise 3, which includes an empty list.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);

        //判断程序是否在栈顶
        if (!taskList.isEmpty() && taskList.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1; //前台
        } else {
            //判断程序是否在栈里
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.topActivity.getPackageName().equals(packageName)) {
                    return 2; //后台
                }
            }
            return 3; //已关闭
        }
    }
}
