/*
 * Holds a list of ordered products, each with quantities, names and a selection flag. Only buyNum
 * and check have setters, so those are the two values a caller can change after creation; the rest
 * are read-only.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class MyOrderListBean {
    private List<ProductListBean> product_list;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public static class ProductListBean {
        private int buyNum;
        /**
         * Defaults to false, so each product starts unselected.
         */
        private boolean check;
        private int delivery_num;
        /**
         * Boxed Double, so it can be null; unboxing a null into a double throws
         * NullPointerException.
         */
        private Double other_money;
        private String product_id;
        private String product_name;
        private String spec;
        private String thumbnail_url;
        private String unit;

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getDelivery_num() {
            return delivery_num;
        }

        public Double getOther_money() {
            return other_money;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSpec() {
            return spec;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public String getUnit() {
            return unit;
        }
    }
}
