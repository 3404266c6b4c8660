// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat connection and the message store, kept in memory for the whole process.
 *
 * Tokens: a token is "rong:" followed by the user id (e.g. "rong:42" connects user 42); the
 * replacement server mints them so at login. Any other token (empty, null, another prefix or
 * nothing after it) fails with TOKEN_INCORRECT.
 *
 * Each user has their own conversations, so logging in as someone else shows theirs.
 * sendMessage adds a message from the current user; receiveMessage adds one from the other side,
 * counts it unread and tells the receive listeners (this is how a test delivers a message). All
 * callbacks run at once on the calling thread. reset() forgets everything between tests.
 */
public class RongIMClient {

    public static final String TOKEN_PREFIX = "rong:";

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static final List<OnReceiveMessageWrapperListener> receiveListeners =
            new CopyOnWriteArrayList<>();
    private static volatile ConnectionStatusListener connectionStatusListener;

    /** user id -> (conversation key -> record), records in the order of their latest message. */
    private final Map<String, LinkedHashMap<String, ConversationRecord>> store = new HashMap<>();
    private String currentUserId;

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTING,
            CONNECTED,
            UNCONNECTED,
            TOKEN_INCORRECT,
            SIGN_OUT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {

        /**
         * @param left messages still to come (always 0 here)
         * @param hasPackage always false here
         * @param offline always false here
         * @return true if handled (the return value is not used here)
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /**
     * Only onSuccess here, never a failure; the SDK's ResultCallback also has onError(ErrorCode).
     */
    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T result);
    }

    private static class ConversationRecord {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;

        ConversationRecord(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the whole connect at once on the caller's thread; the SDK connects over the network and
     * calls back later.
     */
    public static void connect(String token, ConnectCallback callback) {
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        String userId = null;
        // Real tokens are opaque strings issued by the RongCloud server; here the user id is read
        // from the token itself.
        if (token != null && token.startsWith(TOKEN_PREFIX) && token.length() > TOKEN_PREFIX.length()) {
            userId = token.substring(TOKEN_PREFIX.length());
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = userId;
        }
        if (userId == null) {
            notifyStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(ConnectionErrorCode.TOKEN_INCORRECT);
            }
            return;
        }
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (!receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    /** Disconnects; the user's conversations stay for their next login. */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /** The connected user's id, or null when not connected. */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** Adds a message from the current user to the conversation with targetId. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        synchronized (this) {
            return addMessage(type, targetId, requireUser(), content, false);
        }
    }

    /**
     * Adds a message from targetId (the other side of the conversation), counts it unread and
     * tells the receive listeners.
     */
    public Message receiveMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message;
        synchronized (this) {
            requireUser();
            message = addMessage(type, targetId, targetId, content, true);
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceived(message, 0, false, false);
        }
        return message;
    }

    /** The current user's conversations, the one with the latest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            for (ConversationRecord record : records().values()) {
                Message latest = record.messages.get(record.messages.size() - 1);
                result.add(0, new Conversation(record.type, record.targetId, latest.getContent(), record.unread));
            }
        }
        callback.onSuccess(result);
    }

    /** The messages of one conversation, oldest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            ConversationRecord record = records().get(key(type, targetId));
            if (record != null) {
                result.addAll(record.messages);
            }
        }
        callback.onSuccess(result);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (ConversationRecord record : records().values()) {
                total += record.unread;
            }
        }
        callback.onSuccess(total);
    }

    /** Marks the conversation read, as opening it does. */
    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        ConversationRecord record = records().get(key(type, targetId));
        if (record != null) {
            record.unread = 0;
        }
    }

    /** For tests: disconnects and forgets all users, conversations and listeners. */
    public void reset() {
        synchronized (this) {
            currentUserId = null;
            store.clear();
        }
        receiveListeners.clear();
        connectionStatusListener = null;
    }

    private String requireUser() {
        if (currentUserId == null) {
            throw new IllegalStateException("RongIMClient is not connected");
        }
        return currentUserId;
    }

    /** The current user's records; empty when nobody is connected. */
    private LinkedHashMap<String, ConversationRecord> records() {
        if (currentUserId == null) {
            return new LinkedHashMap<>();
        }
        LinkedHashMap<String, ConversationRecord> records = store.get(currentUserId);
        if (records == null) {
            records = new LinkedHashMap<>();
            store.put(currentUserId, records);
        }
        return records;
    }

    private Message addMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                               MessageContent content, boolean unread) {
        LinkedHashMap<String, ConversationRecord> records = records();
        String key = key(type, targetId);
        // Taken out and put back so the conversation moves to the end, the latest position.
        ConversationRecord record = records.remove(key);
        if (record == null) {
            record = new ConversationRecord(type, targetId);
        }
        records.put(key, record);
        Message message = Message.obtain(content);
        message.setSenderUserId(senderUserId);
        record.messages.add(message);
        if (unread) {
            record.unread++;
        }
        return message;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }
}
