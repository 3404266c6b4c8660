package com.cyrivex.gxkc_distributor.callback;

/**
 * 订单常量类
 */

public class OrderConstant {

    /**
     * 取消订单
     */
    public static final int CANEL_ORDER = 1;
}
