/*
 * Declares no state of its own and only nests ResultBean, which nests ResultsBean: one product
 * with id, name, thumbnail, price, stock and update time, all strings with getters only.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ProductBean {
    public static class ResultBean {
        public static class ResultsBean {
            private String id;
            private String product_name;
            private String product_thumbnail_url;
            private String selling_price;
            private String stock_num;
            private String update_time;
            /**
             * Public mutable flags outside the getter pattern; both start false and any caller can
             * flip them directly.
             */
            public boolean isDelete;
            public boolean chooseDelete;

            public String getId() {
                return id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_thumbnail_url() {
                return product_thumbnail_url;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getStock_num() {
                return stock_num;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
