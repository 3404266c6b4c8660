package com.cyrivex.gxkc_distributor.bean;

public class AccountListBean {
    public static class ResultBean {
        private String company_name;
        private String id;
        private String image_url;
        private String mobile;
        private String real_name;

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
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
    }
}
