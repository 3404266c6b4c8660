/*
 * Holds one string message that is set in the constructor and only read afterwards.
 */
package com.cyrivex.gxkc_distributor.untils;

/** EventBus 消息 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
