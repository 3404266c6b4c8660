/*
 * Describes a list of sole-agency records, each naming a product, a company and a place from
 * province down to town, with start and end times kept as raw strings and three int codes. The
 * class has no setters or constructors, so its private fields can only be filled reflectively, and
 * each getter returns the stored field as it is.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SoleAgencyBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<SoleBean> result;

    public List<SoleBean> getResult() {
        return result;
    }

    public static class SoleBean {
        private String city_name;
        private String company_name;
        private String end_time;
        private String id;
        private String image_url;
        private String product_name;
        private String province_name;
        private int sole_rebate_type;
        private int sole_status;
        private int sole_type;
        private String start_time;
        /**
         * This is a boxed Double, so it reads null where the int fields would read 0, and unboxing
         * a null here throws NullPointerException.
         */
        private Double surplus_buy;
        private String town_name;

        public String getCity_name() {
            return city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getSole_rebate_type() {
            return sole_rebate_type;
        }

        public int getSole_status() {
            return sole_status;
        }

        public int getSole_type() {
            return sole_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public Double getSurplus_buy() {
            return surplus_buy;
        }

        public String getTown_name() {
            return town_name;
        }
    }
}
