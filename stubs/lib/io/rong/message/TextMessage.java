// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** A text message ("RC:TxtMsg"); extra carries app data and is empty unless set. */
public class TextMessage extends MessageContent {

    private final String content;
    private String extra = "";

    private TextMessage(String content) {
        super("RC:TxtMsg");
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra == null ? "" : extra;
    }
}
