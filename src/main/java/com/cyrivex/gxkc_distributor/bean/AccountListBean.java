/*
 * Wraps a list of ResultBean entries, each with company name, id, image url, mobile and real name
 * as strings; it has no status field and no setters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class AccountListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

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
