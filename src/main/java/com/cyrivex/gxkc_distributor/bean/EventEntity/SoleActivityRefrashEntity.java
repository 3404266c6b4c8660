/*
 * Pairs a string flag with a content string, each set once by the constructor; ON_Refrash and
 * ON_Search are the defined flags.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 独家管理刷新数据
 */

public class SoleActivityRefrashEntity {
    private String flag;
    /**
     * No check is made on content, so a null passes through unchanged to getContent.
     */
    private String content;

    public static final String ON_Refrash = "1";
    public static final String ON_Search = "2";

    public String getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }

    public SoleActivityRefrashEntity(String flag, String content) {
        this.flag = flag;
        this.content = content;
    }
}
