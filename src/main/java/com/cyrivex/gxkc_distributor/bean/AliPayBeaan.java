/*
 * Read-only holder of a status, a message and a pay-request string; nothing in the class assigns
 * them, so they start null.
 */
package com.cyrivex.gxkc_distributor.bean;

public class AliPayBeaan {
    private String status;
    private String message;
    private String appPayRequest;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }
}
