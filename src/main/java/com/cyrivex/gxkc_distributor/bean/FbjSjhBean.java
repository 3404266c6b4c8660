/*
 * Holds a title, a remark and a list of name/value records, all exposed through getters with no
 * setters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class FbjSjhBean {
    private String title;
    private String remark;
    private List<RecordsBean> list;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public List<RecordsBean> getList() {
        return list;
    }

    /**
     * One name/value pair; both strings stay null until assigned.
     */
    public static class RecordsBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
