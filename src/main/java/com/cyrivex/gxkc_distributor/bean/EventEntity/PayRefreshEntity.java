/*
 * Wraps a string flag set only in the constructor; ON_REFRSH, the single defined value, is the
 * digit string "1".
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 支付状态成功，通知订单刷新
 */

public class PayRefreshEntity {

    private String flag;

    public static final String ON_REFRSH = "1";

    public String getFlag() {
        return flag;
    }

    public PayRefreshEntity(String flag) {
        this.flag = flag;
    }
}
