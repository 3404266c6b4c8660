/*
 * Models a login reply: a status, message, login token, rong_token and a nested profile record of
 * identity, company, contact, default address, role and is_ flag fields, all held as strings. Both
 * classes are Serializable, so the whole object, profile included, can pass through Java
 * serialization. The only mutators are the login token setter and a few contact setters in the
 * profile.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields makes earlier serialized copies fail to load with InvalidClassException.
 */
public class UserinfoBean implements Serializable {
    private String status;
    private String message;
    private String login_token;
    private String rong_token;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getLogin_token() {
        return login_token;
    }

    /**
     * The only outer setter, letting the token be replaced without rebuilding the rest of the
     * reply.
     */
    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getRong_token() {
        return rong_token;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Must stay Serializable: serializing a UserinfoBean with a non-null result writes this object
     * too, and a non-serializable nested class would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private String address;
        private String company_id;
        private String company_name;
        private String defaultaddress;
        private String defaultaddress_id;
        private String email;
        private String id;
        private String image_url;
        private String is_application;
        /**
         * The is_ flags are strings, not booleans, so any test on them compares text.
         */
        private String is_elevator;
        private String is_platform;
        private String is_platform_finance;
        private String is_platform_sales;
        private String is_upstairs;
        private String mobile;
        private String name;
        private String qq;
        private String real_name;
        private String role_id;
        private String role_name;
        private String username;
        private String wx;

        public String getAddress() {
            return address;
        }

        /**
         * Setters exist only for address, email, image_url, mobile, qq and wx; the ids, names,
         * role and flags have getters alone.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getDefaultaddress() {
            return defaultaddress;
        }

        public String getDefaultaddress_id() {
            return defaultaddress_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getIs_application() {
            return is_application;
        }

        public String getIs_elevator() {
            return is_elevator;
        }

        public String getIs_platform() {
            return is_platform;
        }

        public String getIs_platform_finance() {
            return is_platform_finance;
        }

        public String getIs_platform_sales() {
            return is_platform_sales;
        }

        public String getIs_upstairs() {
            return is_upstairs;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getUsername() {
            return username;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}
