/*
 * Carries one int count given to the constructor and exposed only through getCount.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 上传后返回的总数量
 */

public class UploadBackEntity {

    private int count;

    public int getCount() {
        return count;
    }

    public UploadBackEntity(int count) {
        this.count = count;
    }
}
