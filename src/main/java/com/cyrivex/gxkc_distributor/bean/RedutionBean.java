/*
 * Holds a status, a list of coupon entries and two public counters. Coupon values such as amount,
 * threshold, discount and flags are all stored as strings behind getters. The counters, and each
 * entry's isDisabledVisible flag, are public fields that any code can read or write directly.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class RedutionBean {
    private String status;
    private List<ResultBean> result;
    /**
     * These counters are public, have no getters and start at 0. Nothing here links them to the
     * list or keeps them equal to the number of entries in it.
     */
    public int disabled_count;
    public int enabled_count;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String coupon_money;
        private String coupon_name;
        private String coupon_type;
        private String discount_number;
        private String effective_date;
        private String full_money;
        private String is_all_product_use;
        private String is_effective;
        private String is_sill;
        private String sample_coupon_type;
        private String wine_titles;
        /**
         * Starts false and has no setter; code changes it by assigning the field directly.
         */
        public boolean isDisabledVisible;

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getDiscount_number() {
            return discount_number;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getIs_all_product_use() {
            return is_all_product_use;
        }

        public String getIs_effective() {
            return is_effective;
        }

        public String getIs_sill() {
            return is_sill;
        }

        public String getSample_coupon_type() {
            return sample_coupon_type;
        }

        public String getWine_titles() {
            return wine_titles;
        }
    }
}
