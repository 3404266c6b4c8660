// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/** Clicks on a conversation page; each returns true when it handled the click. */
public interface ConversationClickListener {

    boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                UserInfo userInfo, String targetId);

    boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                    UserInfo userInfo, String targetId);

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLinkClick(Context context, String link, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    boolean onReadReceiptStateClick(Context context, Message message);
}
