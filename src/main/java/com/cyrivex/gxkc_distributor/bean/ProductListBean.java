package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductListBean {
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String country_code;
            private String id;
            private int isShowUnder;
            private int is_moving_bricks;
            private String is_suit;
            private String is_underwriting;
            private String min_price;
            private String output_price_distribution;
            private Integer product_type;
            private String reality_underwriting_num;
            private String stock_num;
            private String sys_tag_list;
            private String thumbnail_url;
            private String underwriting_num;
            private String unit;
            private String virtual_underwriting_num;
            private String wine_title;

            public String getCountry_code() {
                return country_code;
            }

            public String getId() {
                return id;
            }

            public int getIsShowUnder() {
                return isShowUnder;
            }

            public void setIsShowUnder(int isShowUnder) {
                this.isShowUnder = isShowUnder;
            }

            public int getIs_moving_bricks() {
                return is_moving_bricks;
            }

            public String getIs_suit() {
                return is_suit;
            }

            public String getIs_underwriting() {
                return is_underwriting;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getOutput_price_distribution() {
                return output_price_distribution;
            }

            public Integer getProduct_type() {
                return product_type;
            }

            public String getReality_underwriting_num() {
                return reality_underwriting_num;
            }

            public String getStock_num() {
                return stock_num;
            }

            public String getSys_tag_list() {
                return sys_tag_list;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public String getUnderwriting_num() {
                return underwriting_num;
            }

            public String getUnit() {
                return unit;
            }

            public String getVirtual_underwriting_num() {
                return virtual_underwriting_num;
            }

            public String getWine_title() {
                return wine_title;
            }
        }
    }
}
