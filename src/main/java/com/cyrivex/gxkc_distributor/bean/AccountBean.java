/*
 * Holds a status string and one ResultBean with department id, image url, mobile, real name and
 * role id as strings. With private fields and only getters, values get in only by direct field
 * access such as reflection.
 */
package com.cyrivex.gxkc_distributor.bean;

public class AccountBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String department_id;
        private String image_url;
        private String mobile;
        private String real_name;
        private String role_id;

        public String getDepartment_id() {
            return department_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRole_id() {
            return role_id;
        }
    }
}
