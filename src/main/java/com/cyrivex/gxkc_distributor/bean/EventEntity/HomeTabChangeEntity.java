/*
 * Holds one string flag fixed at construction; three values are defined, ON_TOP, ON_BOTTOM and
 * ON_TO_TOP, each a distinct digit string.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 首页滑动，Tab显示变化
 */

public class HomeTabChangeEntity {
    private String flag;

    public static final String ON_TOP = "0";
    public static final String ON_BOTTOM = "1";
    public static final String ON_TO_TOP = "2";

    public String getFlag() {
        return flag;
    }

    public HomeTabChangeEntity(String flag) {
        this.flag = flag;
    }
}
