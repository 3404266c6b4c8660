/*
 * Holds status, message and is_member as strings with getters only; each is null until assigned.
 */
package com.cyrivex.gxkc_distributor.bean;

public class LoginCheckMobileBean {
    private String status;
    private String message;
    private String is_member;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIs_member() {
        return is_member;
    }
}
