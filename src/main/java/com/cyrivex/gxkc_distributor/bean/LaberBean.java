/*
 * Holds a list of code/title labels; the list has only a getter, while each LabelBean's fields can
 * be read and replaced.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class LaberBean {
    /**
     * Null until filled, so callers should check it before iterating.
     */
    private List<LabelBean> label;

    public List<LabelBean> getLabel() {
        return label;
    }

    public static class LabelBean {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
