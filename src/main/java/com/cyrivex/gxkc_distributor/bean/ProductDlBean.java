/*
 * Carries a list of results. Each result describes a company entry with an id, a name, a sales
 * person and province, city and town strings, plus two numeric codes. Every member is read only
 * through getters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductDlBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String city_name;
        private String company_name;
        private String id;
        private String province_name;
        private String sales_real_name;
        /**
         * sole_type is a primitive int and reads 0 when never set. status is an Integer and reads
         * null instead, and unboxing a null getStatus into an int throws NullPointerException, so
         * null-check it first.
         */
        private int sole_type;
        private Integer status;
        private String town_name;

        public String getCity_name() {
            return city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getSales_real_name() {
            return sales_real_name;
        }

        public int getSole_type() {
            return sole_type;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTown_name() {
            return town_name;
        }
    }
}
