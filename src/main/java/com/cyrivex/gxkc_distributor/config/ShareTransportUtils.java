/*
 * Shares a logistics-information webpage link to a WeChat chat session, with fixed title and
 * description and the app icon as thumbnail. shareMiniProgram stores the context, creates and
 * registers an IWXAPI, adds a refresh receiver, builds the message and sends it. getBitmapBytes
 * draws the thumbnail through that stored context, so shareMiniProgram must run before it.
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
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 *物流信息
 * 微信分享 网页链接
 */
public class ShareTransportUtils {
    /**
     * Overwritten on each call; every receiver registered so far re-registers this latest instance
     * on refresh.
     */
    private static IWXAPI api;
    private static Context mContext;

    public static void shareMiniProgram(Context mContext, String share_url){
        ShareTransportUtils.mContext = mContext;
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        // A new receiver is registered on the passed context itself on every call, unlike the
        // single application-context receiver in ShareMiniProgressUtils.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(Constants.WX_APP_ID);
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share_url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "物流信息";//分享内容
        msg.description = "点击查看物流信息";//分享描述
        // The thumbnail is always the app icon, since this method takes no image from the caller.
        Bitmap btm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_app);//默认图
        msg.thumbData = getBitmapBytes(btm);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //0--会话状态，1--朋友圈状态，2--收藏状态
        api.sendReq(req);
    }

    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Same drawing as ShareMiniProgressUtils.getBitmapBytes: a 144x144 icon, for example, is
     * centred at ((300-144)/2, (240-144)/2) = (78, 48) on the white 300x240 canvas, then
     * compressed to JPEG at quality 100.
     */
    public static byte[] getBitmapBytes(Bitmap pBitmaps) {
       int w=300;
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
            // Recycles only the canvas bitmap, once its JPEG bytes are in the stream.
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
