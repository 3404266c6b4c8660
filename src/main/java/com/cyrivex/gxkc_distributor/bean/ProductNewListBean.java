package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductNewListBean {
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String id;
            private String min_price;
            private String stock_num;
            private String thumbnail_url;
            private String unit;
            private String wine_title;

            public String getId() {
                return id;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getStock_num() {
                return stock_num;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public String getUnit() {
                return unit;
            }

            public String getWine_title() {
                return wine_title;
            }
        }
    }
}
