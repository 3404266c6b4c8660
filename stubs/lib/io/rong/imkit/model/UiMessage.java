// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** A message as a conversation page shows it. */
public class UiMessage {

    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
