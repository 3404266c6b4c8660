// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat kit: connection calls go to RongIMClient (see there for the token convention), user
 * names and avatars come from a cache filled by refreshUserInfoCache / setCurrentUserInfo and,
 * for users not in it, from the UserInfoProvider. startConversation opens the conversation page
 * the way a chat push does: an ACTION_VIEW of
 * rong://<package>/conversation/private?targetId=...&title=..., which the app's manifest routes to
 * its conversation activity.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private static volatile UserInfoProvider userInfoProvider;
    private static volatile boolean cacheProvidedUserInfo;
    private static volatile ConversationClickListener conversationClickListener;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    /** The kit's views that redraw when user info arrives. */
    private final List<Runnable> userInfoWatchers = new CopyOnWriteArrayList<>();

    public interface UserInfoProvider {

        UserInfo getUserInfo(String userId);
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    /** @param isCacheUserInfo whether answers of the provider are kept in the cache */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheProvidedUserInfo = isCacheUserInfo;
    }

    /** The listener a conversation page tells of portrait and message clicks. */
    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /**
     * For tests: forgets the user info, the listeners and the whole store; keeps the provider and
     * click listener, which the app sets when its application is created.
     */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.userInfoCache.clear();
        }
        INSTANCE.userInfoWatchers.clear();
        RongIMClient.getInstance().reset();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    /** Keeps the user info and has the kit's views redraw with it (on the main thread). */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (this) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable watcher : userInfoWatchers) {
            main.post(watcher);
        }
    }

    /** For the kit's views: run watcher whenever user info arrives. */
    public void watchUserInfo(Runnable watcher) {
        userInfoWatchers.add(watcher);
    }

    public void unwatchUserInfo(Runnable watcher) {
        userInfoWatchers.remove(watcher);
    }

    /** The cached user info, else the provider's answer; null if neither knows the user. */
    public UserInfo getUserInfo(String userId) {
        synchronized (this) {
            UserInfo cached = userInfoCache.get(userId);
            if (cached != null) {
                return cached;
            }
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo provided = provider == null ? null : provider.getUserInfo(userId);
        if (provided != null && cacheProvidedUserInfo) {
            synchronized (this) {
                userInfoCache.put(userId, provided);
            }
        }
        return provided;
    }

    /** Marks the conversation read and opens its page. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId,
                                  String title) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
