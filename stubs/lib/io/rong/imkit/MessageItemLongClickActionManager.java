// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit;

import io.rong.imkit.model.UiMessage;

import java.util.ArrayList;
import java.util.List;

/** Keeps the entries of the message long-press menu, in menu order. */
public class MessageItemLongClickActionManager {

    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();

    private final List<MessageItemLongClickAction> actions = new ArrayList<>();

    private MessageItemLongClickActionManager() {
    }

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    /** Inserts the entry at index (clamped to the menu's size). */
    public synchronized void addMessageItemLongClickAction(MessageItemLongClickAction action, int index) {
        actions.add(Math.max(0, Math.min(index, actions.size())), action);
    }

    /** The entries offered for this message. */
    public synchronized List<MessageItemLongClickAction> getMessageItemLongClickActions(UiMessage message) {
        List<MessageItemLongClickAction> shown = new ArrayList<>();
        for (MessageItemLongClickAction action : actions) {
            if (action.isShownFor(message)) {
                shown.add(action);
            }
        }
        return shown;
    }
}
