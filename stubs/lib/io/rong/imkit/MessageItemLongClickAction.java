// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

/** An entry of the menu a long press on a message opens, made with the Builder. */
public class MessageItemLongClickAction {

    private final String title;
    private final MessageItemLongClickListener listener;
    private final Filter filter;

    public interface MessageItemLongClickListener {

        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {

        boolean filter(UiMessage message);
    }

    private MessageItemLongClickAction(Builder builder) {
        this.title = builder.title;
        this.listener = builder.listener;
        this.filter = builder.filter;
    }

    public String getTitle() {
        return title;
    }

    /** Whether the entry is offered for this message: always, unless a filter says no. */
    public boolean isShownFor(UiMessage message) {
        return filter == null || filter.filter(message);
    }

    /** Runs the entry as a tap on it would; false when it has no listener. */
    public boolean perform(Context context, UiMessage message) {
        return listener != null && listener.onMessageItemLongClick(context, message);
    }

    public static class Builder {
        private String title;
        private MessageItemLongClickListener listener;
        private Filter filter;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder showFilter(Filter filter) {
            this.filter = filter;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(this);
        }
    }
}
