/*
 * Holds a list of review entries, each with a creation time, remark text, user image URL and user
 * name, all stored as strings and read through getters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SalesScoreBean {
    private List<ResultBean> result;

    /**
     * Returns the stored list itself, so changes made by the caller alter the bean's list.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String create_time;
        private String remark;
        private String user_image_url;
        private String user_name;

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_image_url() {
            return user_image_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
