/*
 * Holds a list of search hits, each an id and wine_title string pair read through getters.
 * getResult returns null if no list was set.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SearchProductBean {
    private List<DataBean> result;

    public List<DataBean> getResult() {
        return result;
    }

    public static class DataBean {
        private String id;
        private String wine_title;

        public String getId() {
            return id;
        }

        public String getWine_title() {
            return wine_title;
        }
    }
}
