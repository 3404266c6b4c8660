/*
 * Holds a ResultBean whose list of ResultsBean items each carry only an id, a title, a minimum
 * price string, a stock string, a unit and a thumbnail, all with getters and setters. The outer
 * class has no members and only groups the nested types.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductNewListBean {
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * Keeps the passed list reference itself, so the caller and the bean share one list.
         * Passing null makes getResults return null.
         */
        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public static class ResultsBean {
            private String id;
            /**
             * Both min_price and stock_num are strings. Any arithmetic, such as checking that
             * stock is above zero, needs parsing first and must handle null.
             */
            private String min_price;
            private String stock_num;
            private String thumbnail_url;
            private String unit;
            private String wine_title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getStock_num() {
                return stock_num;
            }

            public void setStock_num(String stock_num) {
                this.stock_num = stock_num;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getWine_title() {
                return wine_title;
            }

            public void setWine_title(String wine_title) {
                this.wine_title = wine_title;
            }
        }
    }
}
