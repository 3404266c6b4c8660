/*
 * Holds status, message and pay_result strings with getters only; each stays null until assigned.
 */
package com.cyrivex.gxkc_distributor.bean;

public class PayBean {
    private String status;
    private String message;
    private String pay_result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPay_result() {
        return pay_result;
    }
}
