// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imlib.model;

/** The body of a message; each kind names itself with an object name such as "RC:TxtMsg". */
public abstract class MessageContent {

    private final String objectName;

    protected MessageContent(String objectName) {
        this.objectName = objectName;
    }

    String objectName() {
        return objectName;
    }
}
