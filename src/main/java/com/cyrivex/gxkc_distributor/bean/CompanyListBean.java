package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

/**
 * Wraps a list of companies, each with id, name, mobile and contact name, plus a public is_select
 * flag that starts false and is changed directly by callers.
 */
public class CompanyListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String company_id;
        private String company_name;
        private String mobile;
        private String name;
        /**
         * Public and unguarded, so several entries can be true at once; nothing here limits the
         * list to a single selection.
         */
        public boolean is_select;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * name has no setter, unlike the other three strings.
         */
        public String getName() {
            return name;
        }
    }
}
