/*
 * Holds one string flag set only by the constructor, with ON_REFRSH the single value defined.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 刷新订单状态
 */

public class RefreshEntity {
    private String flag;

    public static final String ON_REFRSH = "1";

    public String getFlag() {
        return flag;
    }

    public RefreshEntity(String flag) {
        this.flag = flag;
    }
}
