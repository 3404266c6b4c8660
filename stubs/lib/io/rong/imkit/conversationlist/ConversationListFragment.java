// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView of the connected user's conversations, latest first. A row reads
 * "<name>: <latest message>" plus " (<unread>)" when there are unread messages; the name comes
 * from RongIM's user info, else the target id. Tapping a row opens the conversation. The list is
 * reloaded on resume, when a message arrives and when user info arrives.
 */
public class ConversationListFragment extends Fragment {

    private final List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            reloadList();
        }
    };

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener =
            new RongIMClient.OnReceiveMessageWrapperListener() {
                @Override
                public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        reloadList();
                    } else {
                        new Handler(Looper.getMainLooper()).post(reload);
                    }
                    return false;
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each conversation is one plain line of text in a ListView here, while IMKit's own list
        // draws rows with portraits, times and unread badges.
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = conversations.get(position);
                RongIM.getInstance().startConversation(requireContext(), conversation.getConversationType(),
                        conversation.getTargetId(), titleOf(conversation));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addOnReceiveMessageListener(receiveListener);
        RongIM.getInstance().watchUserInfo(reload);
        reloadList();
    }

    @Override
    public void onPause() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        RongIM.getInstance().unwatchUserInfo(reload);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }

    private void reloadList() {
        if (adapter == null) {
            return;
        }
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                conversations.clear();
                conversations.addAll(result);
                List<String> rows = new ArrayList<>();
                for (Conversation conversation : result) {
                    String row = titleOf(conversation) + ": " + summaryOf(conversation.getLatestMessage());
                    if (conversation.getUnreadMessageCount() > 0) {
                        row += " (" + conversation.getUnreadMessageCount() + ")";
                    }
                    rows.add(row);
                }
                adapter.clear();
                adapter.addAll(rows);
            }
        });
    }

    private static String titleOf(Conversation conversation) {
        UserInfo userInfo = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        if (userInfo != null && userInfo.getName() != null) {
            return userInfo.getName();
        }
        return conversation.getTargetId();
    }

    private static String summaryOf(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof RichContentMessage) {
            return ((RichContentMessage) content).getTitle();
        }
        // Content other than text or rich content gives an empty summary here, whereas IMKit shows
        // a summary for each message type.
        return "";
    }
}
