/*
 * Holds one string flag set by the constructor; no flag constants are defined in this class.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 注册验证码窗口
 */

public class SendMobileEntity {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public SendMobileEntity(String flag) {
        this.flag = flag;
    }
}
