/*
 * Holds a string flag assigned once in the constructor, with ON_CHANGE the only constant defined
 * for it.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 刷新购物车，在主页的数目
 */

public class RefrashDataEntity {
    private String flag;

    public static final String ON_CHANGE = "1";

    public String getFlag() {
        return flag;
    }

    public RefrashDataEntity(String flag) {
        this.flag = flag;
    }
}
