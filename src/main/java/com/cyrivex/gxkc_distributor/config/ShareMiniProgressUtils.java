/*
 * Sends WeChat share requests: a mini-program card for a post or an order, a webpage link with
 * fixed text, or a webpage link with caller text and a chosen scene. Each share method stores the
 * caller's context, creates and registers a fresh IWXAPI in static fields, makes sure one refresh
 * receiver exists, builds a WXMediaMessage with a thumbnail from getBitmapBytes, and sends it.
 * getBitmapBytes reads resources through the stored context, so a share method must have set that
 * context first.
 */
package com.cyrivex.gxkc_distributor.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享 小程序链接 / 网页
 */
public class ShareMiniProgressUtils {
    /**
     * Replaced on every share call; the refresh receiver reads this field when the broadcast
     * arrives, so it re-registers whichever instance was created last.
     */
    private static IWXAPI api;
    private static Context mContext;
    private static BroadcastReceiver refreshReceiver;

    /**
     * The null check means the receiver is registered once per process, and it goes on the
     * application context, so it is not tied to the context passed in.
     */
    private static void registerRefreshReceiver(Context context) {
        if (refreshReceiver != null) return;
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(Constants.WX_APP_ID);//建议动态监听微信启动广播进行注册到微信
            }
        };
        context.getApplicationContext().registerReceiver(refreshReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    /**
     * @param fromId 1为资讯  其他为订单
     */
    public static void shareMiniProgram(Context mContext,int fromId,Bitmap btm,String url,String orderId,String orderSn){

        // Must be set before getBitmapBytes runs below, because that method takes its background
        // colour from this context's resources.
        ShareMiniProgressUtils.mContext = mContext;
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        // A single receiver is registered once on the application context and reused by later
        // shares.
        registerRefreshReceiver(mContext);

        WXMiniProgramObject mInfo = new WXMiniProgramObject();
        mInfo.webpageUrl = "http://api.service.example";//兼容低版本的网页链接
        mInfo.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        mInfo.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        // fromId 1 shares a post whose id is url; sales_id is the stored user id only when the
        // platform-sales flag is "1", e.g. url 42, flag 1, user u7 gives
        // post-detail?id=42&sales_id=u7, and any other flag leaves sales_id empty.
        if (fromId==1){
            mInfo.path = "/pages/index/post-detail/post-detail?id="+url + "&sales_id=" + (("1".equals(SpUtil.getIsPlatformSales()))?SpUtil.getUserId():"");            //小程序路径
        }else{
            // Any other fromId shares an order page keyed by orderId, e.g. orderId A1 gives
            // order-detail?orderId=A1, and orderSn then becomes the card title.
            mInfo.path = "/pages/order/order-detail/order-detail?orderId="+orderId ;            //小程序路径
        }
        WXMediaMessage msg = new WXMediaMessage(mInfo);
        msg.title = orderSn;  // 小程序消息title
        // A null bitmap falls back to the app icon, so getBitmapBytes always gets an image.
        if (btm == null){//默认图
            btm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_app);
        }

        msg.thumbData = getBitmapBytes(btm,false); //小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Yields "miniProgram" followed by the current millisecond count as this request's tag.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //0--会话状态，1--朋友圈状态，2--收藏状态
        api.sendReq(req);

    }

    /**
     * Shares a webpage link with fixed title and description to a chat session, and unlike the
     * other methods it also sets userOpenId to the app id.
     */
    public static void swx(Context mContext, Bitmap btm, String share_url) {

        ShareMiniProgressUtils.mContext = mContext;
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        registerRefreshReceiver(mContext);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share_url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "关单卫检单";//分享内容
        msg.description = "生成/查看关单卫检单";//分享描述
        if (btm == null){//默认图
            btm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_app);
        }
        msg.thumbData = getBitmapBytes(btm, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //0--会话状态，1--朋友圈状态，2--收藏状态
        req.userOpenId = Constants.WX_APP_ID;
        api.sendReq(req);
    }

    public static void shareWX(Context mContext, Bitmap btm, String share_url,String title,String description,int shareType) {

        ShareMiniProgressUtils.mContext = mContext;
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        registerRefreshReceiver(mContext);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share_url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;//分享内容
        msg.description = description;//分享描述
        if (btm == null){//默认图
            btm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_app);
        }
        msg.thumbData = getBitmapBytes(btm, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        /**
         分享类型	1：聊天列表, 2:朋友圈, 3：微信收藏
         */
        if (shareType==1)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (shareType==2)
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        else if (shareType==3)
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        // shareType 1, 2 and 3 pick chat, timeline and favourites; for any other value this method
        // does not set req.scene before sending.
        api.sendReq(req);
    }


    /**
     * A null type gives only the millisecond count, e.g. "123"; otherwise the type is prefixed,
     * e.g. "webpage123".
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Centres the image on a 300x240 white canvas without scaling and returns it as JPEG bytes.
     * Offsets are (canvas - image)/2: a 100x80 image lands at (100, 80), while a 600x480 image
     * lands at (-150, -120) and only its middle 300x240 is kept.
     */
    public static byte[] getBitmapBytes(Bitmap pBitmaps,boolean isMini) {

        int w = 300;
        int h = 240;
        Bitmap bitMap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888);
        Canvas can = new Canvas(bitMap);
        can.drawColor(mContext.getResources().getColor(R.color.white));
        Paint paint = new Paint();
        can.drawBitmap(bitMap, 0, 0, paint);
        int bw=pBitmaps.getWidth();
        int bh=pBitmaps.getHeight();
        can.drawBitmap(pBitmaps, (w-bw)/2, (h-bh)/2, paint);
        can.save();
        can.restore();
        do{
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] bytes = null;
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, o);
            // Only the canvas bitmap is recycled, once its bytes are in the stream; the caller's
            // bitmap is left as is.
            bitMap.recycle();
            bytes=o.toByteArray();
            if(bytes!=null){
                try {
                    o.close();
                } catch (Exception e) {
                    continue;
                }
                return bytes;
            }
        }while(true);
    }


}
