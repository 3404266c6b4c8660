/*
 * Holds one string flag fixed when constructed; its defined values are ONSHOW and ONHIDDEN,
 * compared with equals rather than ==.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 商品tag控制
 */

public class GoodsDetailTagShowEntity {
    private String flag;

    public static final String ONSHOW = "1";
    public static final String ONHIDDEN = "2";

    public String getFlag() {
        return flag;
    }

    public GoodsDetailTagShowEntity(String flag) {
        this.flag = flag;
    }
}
