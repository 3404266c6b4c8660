/*
 * Holds two integers, current and total, and a list of records, each naming a province, a city and
 * an id with left and right counts stored as strings.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class CompanyProtectBean {
    private int current;
    private int total;
    private List<DataBean> result;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getResult() {
        return result;
    }

    /**
     * left_num and right_num are text, so comparing them as strings orders "10" before "9"; parse
     * them to numbers first.
     */
    public static class DataBean {
        private String city_name;
        private String id;
        private String left_num;
        private String province_name;
        private String right_num;

        public String getCity_name() {
            return city_name;
        }

        public String getId() {
            return id;
        }

        public String getLeft_num() {
            return left_num;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRight_num() {
            return right_num;
        }
    }
}
