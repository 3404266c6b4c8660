/*
 * Carries one int count, set by the constructor and read back through getCount, with no setter.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 首页消息提醒
 */

public class MessageCountRefreshEntity {

    private int count;

    public int getCount() {
        return count;
    }

    public MessageCountRefreshEntity(int count) {
        this.count = count;
    }
}
