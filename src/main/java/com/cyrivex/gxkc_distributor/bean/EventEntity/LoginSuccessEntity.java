/*
 * Wraps a single string flag set only by the constructor; ON_LOGIN is its one defined value.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 登录成功
 */

public class LoginSuccessEntity {
    private String flag;

    public static final String ON_LOGIN = "1";

    public String getFlag() {
        return flag;
    }

    public LoginSuccessEntity(String flag) {
        this.flag = flag;
    }
}
