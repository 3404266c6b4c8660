/*
 * Pairs a string flag with a content string, both fixed at construction since no setters exist.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

/**
 * 审核订单
 */

public class ExamineActivityRefrashEntity {
    private String flag;
    private String content;

    public static final String ON_Refrash = "1";
    /**
     * Flags are strings, so compare them with equals, e.g. getFlag().equals(ON_Search), not with
     * ==.
     */
    public static final String ON_Search = "2";

    public String getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }

    public ExamineActivityRefrashEntity(String flag,String content) {
        this.flag = flag;
        this.content=content;
    }
}
