/*
 * Holds status, message and pay_status strings; pay_status is text, so callers compare it with
 * equals.
 */
package com.cyrivex.gxkc_distributor.bean;

public class PayStatusBean {
    private String status;
    private String message;
    private String pay_status;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPay_status() {
        return pay_status;
    }
}
