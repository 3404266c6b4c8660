// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * One conversation page, for the conversation the activity's rong://.../conversation/<type>?targetId=
 * uri names: its messages, oldest first, as rows "<sender name>: <text or card title>" after the
 * sender's portrait, and a box with a send button that sends a text message. Taps on a portrait,
 * a message or a long press go to RongIM's ConversationClickListener; a long press it does not
 * handle opens the menu of MessageItemLongClickActionManager. Open, the conversation stays read.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private LinearLayout rows;

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            reloadMessages();
        }
    };

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener =
            new RongIMClient.OnReceiveMessageWrapperListener() {
                @Override
                public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                    new Handler(Looper.getMainLooper()).post(reload);
                    return false;
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = requireActivity().getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            for (Conversation.ConversationType each : Conversation.ConversationType.values()) {
                if (each.getName().equalsIgnoreCase(uri.getLastPathSegment())) {
                    type = each;
                }
            }
        }
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        // Only a text box and a send button make up the input bar here, unlike the RongCloud IMKit
        // conversation page, whose input area also offers panels such as emoji and plugins.
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    RongIMClient.getInstance().sendMessage(type, targetId, TextMessage.obtain(text));
                    input.setText("");
                    reloadMessages();
                }
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        page.addView(bar);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addOnReceiveMessageListener(receiveListener);
        RongIM.getInstance().watchUserInfo(reload);
        reloadMessages();
    }

    @Override
    public void onPause() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        RongIM.getInstance().unwatchUserInfo(reload);
        super.onPause();
    }

    private void reloadMessages() {
        if (rows == null || targetId == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        RongIMClient.getInstance().getHistoryMessages(type, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                rows.removeAllViews();
                for (Message message : messages) {
                    rows.addView(rowOf(message));
                }
            }
        });
    }

    private View rowOf(final Message message) {
        UserInfo known = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        final UserInfo sender = known != null ? known
                : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
        LinearLayout row = new LinearLayout(getContext());
        ImageView portrait = new ImageView(getContext());
        portrait.setImageURI(sender.getPortraitUri());
        portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(getContext(), type, sender, targetId);
                }
            }
        });
        TextView text = new TextView(getContext());
        // Only text and rich-content messages get a body here; any other content shows an empty
        // text after the sender's name, whereas IMKit draws each message type with its own view.
        String body = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent()
                : message.getContent() instanceof RichContentMessage
                ? ((RichContentMessage) message.getContent()).getTitle() : "";
        text.setText((sender.getName() == null ? sender.getUserId() : sender.getName()) + ": " + body);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    // The listener's return value is ignored here, so a click it does not handle
                    // does nothing more; in IMKit, returning false lets the default handling for
                    // that message type run.
                    listener.onMessageClick(getContext(), v, message);
                }
            }
        });
        text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                // Long presses are the only gesture here that falls back to a default, the action
                // menu. Portrait long clicks, link clicks and read-receipt clicks are never passed
                // to the listener, though IMKit reports them.
                if (listener == null || !listener.onMessageLongClick(getContext(), v, message)) {
                    showMenu(new UiMessage(message));
                }
                return true;
            }
        });
        row.addView(portrait, new LinearLayout.LayoutParams(80, 80));
        row.addView(text);
        return row;
    }

    private void showMenu(final UiMessage message) {
        final List<MessageItemLongClickAction> actions =
                MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(message);
        String[] titles = new String[actions.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = actions.get(i).getTitle();
        }
        new AlertDialog.Builder(requireContext()).setItems(titles, (dialog, which) ->
                actions.get(which).perform(requireContext(), message)).show();
    }
}
