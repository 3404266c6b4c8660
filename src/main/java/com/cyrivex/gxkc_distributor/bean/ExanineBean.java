/*
 * Outer class with no members of its own; it only contains WineListBean, a code and title with a
 * public is_select flag that starts false.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ExanineBean {
    public static class WineListBean {
        private String code;
        private String title;
        public boolean is_select;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
