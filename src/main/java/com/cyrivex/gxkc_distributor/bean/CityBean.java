/*
 * Public-field holder of two city lists, all and hot, whose entries carry hz, jp and an integer
 * value; RecentBean has the same shape without jp.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class CityBean {
    public List<AllBean> all;
    public List<HotBean> hot;

    public static class AllBean {
        public String hz;
        public String jp;
        public int value;
    }

    public static class HotBean {
        public String hz;
        public String jp;
        public int value;
    }

    public static class RecentBean {
        public String hz;
        public int value;
    }
}
