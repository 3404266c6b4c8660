/*
 * Carries a string flag set once in the constructor, with no setter; ON_ADD is the only value
 * defined for it.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 加入购物车变化
 */

public class AddShopingCarEventEntity {
    private String flag;

    public static final String ON_ADD = "1";

    public String getFlag() {
        return flag;
    }

    public AddShopingCarEventEntity(String flag) {
        this.flag = flag;
    }
}
