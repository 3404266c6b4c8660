/*
 * Turns taps in the chat screen into app navigation. Portrait taps may open a salesperson profile.
 * Message taps read a rich-content message's extra string, then its link, or a text message's
 * extra, and pick a web page, goods, order, review or profile-completion screen. Long presses
 * register a complaint menu action, once per process, guarded by a static flag. Only rich-content
 * message taps that start a screen return true; every other path returns false.
 */
package com.cyrivex.gxkc_distributor.brodcasereceiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cyrivex.gxkc_distributor.activity.ComplaintActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.InitActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.PerfectInformationActivity;
import com.cyrivex.gxkc_distributor.activity.SalesPersonDetailActivity;
import com.cyrivex.gxkc_distributor.activity.UnderReviewActivity;
import com.cyrivex.gxkc_distributor.activity.WebHtmlActivity;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.untils.Parameters;
import com.cyrivex.gxkc_distributor.untils.UrlUtils;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/**
 * 类说明 自定义会话界面行为监听器
 */
public class MyConversationBehaviorListener implements ConversationClickListener {

    /**
     * Static, so it holds for the whole process rather than one listener instance, and set to true
     * after the first long press.
     */
    private static boolean complaintActionAdded = false;


    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                       UserInfo userInfo, String targetId) {
        // Opens the profile only when the tapped portrait is someone else and the stored platform
        // flag is "0"; tapping your own portrait does nothing.
        if(!userInfo.getUserId().equals(SpUtil.getUserId())&&"0".equals(SpUtil.getIsPlatform())){
            Intent intent = new Intent(InitActivity.getInstance(), SalesPersonDetailActivity.class);
            intent.putExtra("id", userInfo.getUserId());
            intent.putExtra("type", "0");
            context.startActivity(intent);
        }

        // Returns false even after starting the profile screen.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                           UserInfo userInfo, String targetId) {
        return false;
    }

    /**
     * Rich-content messages are checked first by their extra string, then by their link; text
     * messages are checked only for the review marker.
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Any parse failure is caught below and the method returns false; for example, an index
        // that falls outside the extra string, or a link with "mobile" but no "?".
        try {
            MessageContent content = message.getContent();
            if (content instanceof RichContentMessage) {
                RichContentMessage richContentMessage = (RichContentMessage) content;
                String extra = richContentMessage.getExtra();

                // Key words in the extra are matched in a fixed order; the first match starts a
                // web page and returns.
                if (extra != null && !("".equals(extra))) {
                    if (extra.contains("gotoSalesExamineList")) {
                        Intent intent = new Intent(context,WebHtmlActivity.class);
                        intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-xinfo.jsp");
                        context.startActivity (intent);
                        return  true;
                    }else if (extra.contains("gotoSalesDistributionList")) {
                        Intent intent = new Intent(context,WebHtmlActivity.class);
                        intent.putExtra("url", ServiceConfig.SHARE_URL+"/mobile/crm/examine-info.jsp");
                        context.startActivity (intent);
                        return  true;
                    }else if(extra.contains("toVisitStatistical")){
                        Intent intent = new Intent(context,WebHtmlActivity.class);
                        String url="";
                        // Drops the first 8 and the last 2 characters of the extra and prefixes
                        // the result with ServiceConfig.HTTP to build the page address.
                        url= ServiceConfig.HTTP+extra.substring(8, extra.length() - 2);
                        intent.putExtra("url",url);
                        context.startActivity(intent);
                        return  true;
                    }

                    // Takes the single character at index 14 as the type. For example, if the
                    // extra starts with {"data_type":"2", index 14 is the 2.
                    String type = extra.substring(14, 15);
                    int product_id = extra.indexOf("product_id");
                    int extra_info = extra.indexOf("extra_info");
                    int order_id = extra.indexOf("order_id");
                    int activity_url = extra.indexOf("activity_url");
                    int data_type = extra.indexOf("data_type");

                    if (type != null) {
                        if (type.equals("2")) {
                            // The start skips the 10 characters of "product_id" plus 3 more, and
                            // the end stops 3 characters before "extra_info". For example, in
                            // {"product_id":"123","extra_info" the key sits at 2, so the start is
                            // 15; "extra_info" sits at 21, so the end is 18, which gives "123".
                            String id = extra.substring(product_id + 10 + 3, extra_info - 3);
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            return true;
                        } else if (type.equals("3")) {
                            // Same slicing as the goods case, using the 8-character "order_id"
                            // key.
                            String id = extra.substring(order_id + 8 + 3, extra_info - 3);
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            return true;
                        } else if (type.equals("1")) {
                            // Same slicing, using the 12-character "activity_url" key; the slice
                            // becomes the web page address.
                            String url = extra.substring(activity_url + 12 + 3, extra_info - 3);

                            Intent intent = new Intent(context, WebHtmlActivity.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                            return true;
                        }
                    }

                }

                // Reached when the extra is empty, or when no key word or type 1, 2 or 3 matched;
                // the link is then checked the same way.
                extra = richContentMessage.getUrl();
                if (!("".equals(extra))) {
                    if (extra.contains("registerAngain")) { //分销商审核
                        Intent intent = new Intent(context, UnderReviewActivity.class);
                        context.startActivity(intent);
                        return true;
                    }
                    if (extra.contains("mobile")) {
                        // Keeps the part of the link from "mobile" up to the first "?". For
                        // example, a link ending in mobile/user/myOrderDetail.jsp?id=5 gives
                        // "mobile/user/myOrderDetail.jsp", and the id parameter 5 is read from the
                        // full link.
                        String mobileUrl = extra.substring(extra.indexOf("mobile"), extra.indexOf("?"));
                        if (mobileUrl.contains("mobile/user/myOrderDetail.jsp")) {
                            Parameters params = UrlUtils.getParamsFromUrl(extra);
                            String id = params.getParameter("id");
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            return true;
                        } else if (mobileUrl.contains("mobile/user/ShareOrderDetail.jsp")) {
                            Parameters params = UrlUtils.getParamsFromUrl(extra);
                            String id = params.getParameter("id");
                            String share_title = params.getParameter("share_title");
                            String share_desc = params.getParameter("share_desc");
                            String share_image = params.getParameter("share_image");
                            String share_url = params.getParameter("share_url");
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("order_title", share_title);
                            intent.putExtra("order_desc", share_desc);
                            intent.putExtra("order_image", share_image);
                            intent.putExtra("order_url", share_url);
                            intent.putExtra("canShare", true);
                            context.startActivity(intent);
                            return true;
                        } else if (mobileUrl.contains("mobile/goods/shareGoodsDetail.jsp")) {
                            Parameters params = UrlUtils.getParamsFromUrl(extra);
                            String id = params.getParameter("id");
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            return true;
                        }
                    }
                }
            }else if (content instanceof TextMessage){//判断审核信息
                String extra=((TextMessage) content).getExtra();
                // Branches on the stored check status: "2" only shows a toast, "0" opens profile
                // completion, and any other value opens the under-review screen.
                if(extra.contains("gotoExamineExtra")){//判断分销商是否审核信息
                    if(!"2".equals(SpUtil.getCheckStatus())){
                        if("0".equals(SpUtil.getCheckStatus())){
                            Intent intent = new Intent(context, PerfectInformationActivity.class);
                            context.startActivity(intent);
                        }else{
                            Intent intent = new Intent(context, UnderReviewActivity.class);
                            context.startActivity(intent);
                        }
                    }else{
                        Toast.makeText(context,"已完善身份信息",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after the text-message branch starts a screen, so that branch never reports
        // the tap as handled.
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {

        return false;
    }

    /**
     * A new action is built on every long press, but the flag below lets only the first one be
     * registered.
     */
    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        MessageItemLongClickAction messageItemLongClickAction = new MessageItemLongClickAction.Builder()
                .title("投诉举报")
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {  //操作长按消息的点击事件
                    @Override
                    public boolean onMessageItemLongClick(Context context, UiMessage message) {
                        Intent intent = new Intent(InitActivity.getInstance(), ComplaintActivity.class);
                        context.startActivity(intent);
                        return true;
                    }
                })
                .showFilter(new MessageItemLongClickAction.Filter() { //操作长按弹出框的内容可见
                    @Override
                    public boolean filter(UiMessage message) {
                        // The complaint entry appears only for text messages.
                        if (message.getMessage().getContent() instanceof TextMessage) {
                            return true;
                        }
                        return false;
                    }
                })
                .build();
        if (!complaintActionAdded) {
            // Without the flag, each long press would add another copy of the same entry; 1 is the
            // position it is added at.
            MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageItemLongClickAction, 1);
            complaintActionAdded = true;
        }
        // Returns false, so the long press itself is not reported as handled here.
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }


}
