/*
 * Wraps a string flag fixed at construction; SUCCESS is the one value defined, compared with
 * equals.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 选择行政区成功，通知销售区界面
 */

public class SelectSalesSuccessEntity {
    private String flag;

    public static final String SUCCESS = "1";

    public String getFlag() {
        return flag;
    }

    public SelectSalesSuccessEntity(String flag) {
        this.flag = flag;
    }
}
