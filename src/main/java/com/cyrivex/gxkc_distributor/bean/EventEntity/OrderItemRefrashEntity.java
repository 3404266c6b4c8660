/*
 * Carries one int position fixed at construction; no range check is made, so any int, negative
 * included, is accepted.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 刷新指定位置的订单项
 */

public class OrderItemRefrashEntity {

    private int position;

    public int getPosition() {
        return position;
    }

    public OrderItemRefrashEntity(int position) {
        this.position = position;
    }
}
