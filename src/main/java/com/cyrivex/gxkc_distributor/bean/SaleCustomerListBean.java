/*
 * Holds a list of companies, each with a name and an id, read only through getters.
 * getCompany_list returns null if the list was never set.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SaleCustomerListBean {
    private List<CompanyListBean> company_list;

    public List<CompanyListBean> getCompany_list() {
        return company_list;
    }

    public static class CompanyListBean {
        private String company_name;
        private String id;

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }
    }
}
