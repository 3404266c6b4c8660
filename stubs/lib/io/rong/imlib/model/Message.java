// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imlib.model;

/** One message of a conversation: who sent it and its content. */
public class Message {

    private final MessageContent content;
    private String senderUserId;

    private Message(MessageContent content) {
        this.content = content;
    }

    /**
     * RongCloud's obtain also takes target id and type.
     */
    public static Message obtain(MessageContent content) {
        return new Message(content);
    }

    public MessageContent getContent() {
        return content;
    }

    /** The content's object name, e.g. "RC:TxtMsg" for a TextMessage. */
    public String getObjectName() {
        return content == null ? null : content.objectName();
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }
}
