/*
 * Holds a cart response: a status, a message, an is_platform_sales int and a list of line entries.
 * Each entry has product, price, quantity, limit, company and flag fields. Entries are read-only
 * except for enable_change_box and the public isChecked, which can be changed after the entry is
 * filled.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ShoppingCartBean {
    private String status;
    private String message;
    private int is_platform_sales;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getIs_platform_sales() {
        return is_platform_sales;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Some flags are ints (disable_activity, is_allow_order, is_out) and others are strings
         * (enable_change_box, is_change_box, product_type). Each check must match the field's
         * type: compare ints numerically and strings with equals.
         */
        private int disable_activity;
        private String enable_change_box;
        private String id;
        private int is_allow_order;
        private String is_change_box;
        private int is_out;
        private int moq;
        /**
         * price and total_money are doubles, so sums across entries can pick up binary rounding
         * error. For example, 0.1 plus 0.2 gives 0.30000000000000004, which shows when a total is
         * printed without formatting.
         */
        private double price;
        private String product_id;
        private int product_num;
        private String product_type;
        private int sample_max_num;
        private int spec;
        private String temporary_company_id;
        private String temporary_company_name;
        private String thumbnail_url;
        private double total_money;
        private int type;
        private String unit;
        private String wine_product_title;
        private String wine_title;
        /**
         * isChecked is a boxed Boolean that starts null. Using it in an if or with ! unboxes it
         * and throws NullPointerException until setChecked or a direct assignment gives it a
         * value.
         */
        public Boolean isChecked;

        public int getDisable_activity() {
            return disable_activity;
        }

        public String getEnable_change_box() {
            return enable_change_box;
        }

        public void setEnable_change_box(String enable_change_box) {
            this.enable_change_box = enable_change_box;
        }

        public String getId() {
            return id;
        }

        public int getIs_allow_order() {
            return is_allow_order;
        }

        public String getIs_change_box() {
            return is_change_box;
        }

        public int getIs_out() {
            return is_out;
        }

        public int getMoq() {
            return moq;
        }

        public double getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public int getProduct_num() {
            return product_num;
        }

        public String getProduct_type() {
            return product_type;
        }

        public int getSample_max_num() {
            return sample_max_num;
        }

        public int getSpec() {
            return spec;
        }

        public String getTemporary_company_id() {
            return temporary_company_id;
        }

        public String getTemporary_company_name() {
            return temporary_company_name;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public double getTotal_money() {
            return total_money;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getWine_product_title() {
            return wine_product_title;
        }

        public String getWine_title() {
            return wine_title;
        }

        /**
         * Assigns the given value directly, null included. This setter and the public field are
         * two ways to change the same state.
         */
        public void setChecked(Boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
