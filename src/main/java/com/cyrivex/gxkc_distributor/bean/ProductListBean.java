/*
 * Describes a page of product entries. A ResultBean holds a list of ResultsBean items, each with
 * an id, title, price, stock, unit, thumbnail and several flag and count fields. Unlike the
 * read-only beans, every field here has both a getter and a setter, so entries can be filled or
 * edited in place. The outer class declares nothing itself and only groups the nested types.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

/**
 * Has no fields or methods of its own; code reaches the data through ProductListBean.ResultBean.
 */
public class ProductListBean {
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getResults. Null is accepted, after which getResults returns null.
         */
        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public static class ResultsBean {
            private String country_code;
            private String id;
            /**
             * isShowUnder and is_moving_bricks are primitive ints, so an unset value reads as 0
             * and cannot be told apart from an explicit 0.
             */
            private int isShowUnder;
            private int is_moving_bricks;
            private String is_suit;
            /**
             * is_suit and is_underwriting are strings rather than ints or booleans, so tests
             * against them must compare text with equals, not numbers.
             */
            private String is_underwriting;
            /**
             * Prices come as text. Turning min_price into a number needs parsing, which fails on
             * null or non-numeric input.
             */
            private String min_price;
            private String output_price_distribution;
            /**
             * product_type is a boxed Integer and reads null when unset. Comparing two Integers
             * with == compares references outside the cached range of -128 to 127, so use equals,
             * or unbox after a null check.
             */
            private Integer product_type;
            /**
             * The three underwriting counts are kept as separate strings; nothing here sums them
             * or checks them against each other.
             */
            private String reality_underwriting_num;
            private String stock_num;
            /**
             * Held as a single String; callers get the raw text with no splitting.
             */
            private String sys_tag_list;
            private String thumbnail_url;
            private String underwriting_num;
            private String unit;
            private String virtual_underwriting_num;
            private String wine_title;

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setIs_moving_bricks(int is_moving_bricks) {
                this.is_moving_bricks = is_moving_bricks;
            }

            public String getIs_suit() {
                return is_suit;
            }

            public void setIs_suit(String is_suit) {
                this.is_suit = is_suit;
            }

            public String getIs_underwriting() {
                return is_underwriting;
            }

            public void setIs_underwriting(String is_underwriting) {
                this.is_underwriting = is_underwriting;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getOutput_price_distribution() {
                return output_price_distribution;
            }

            public void setOutput_price_distribution(String output_price_distribution) {
                this.output_price_distribution = output_price_distribution;
            }

            public Integer getProduct_type() {
                return product_type;
            }

            public void setProduct_type(Integer product_type) {
                this.product_type = product_type;
            }

            public String getReality_underwriting_num() {
                return reality_underwriting_num;
            }

            public void setReality_underwriting_num(String reality_underwriting_num) {
                this.reality_underwriting_num = reality_underwriting_num;
            }

            public String getStock_num() {
                return stock_num;
            }

            public void setStock_num(String stock_num) {
                this.stock_num = stock_num;
            }

            public String getSys_tag_list() {
                return sys_tag_list;
            }

            public void setSys_tag_list(String sys_tag_list) {
                this.sys_tag_list = sys_tag_list;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getUnderwriting_num() {
                return underwriting_num;
            }

            public void setUnderwriting_num(String underwriting_num) {
                this.underwriting_num = underwriting_num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getVirtual_underwriting_num() {
                return virtual_underwriting_num;
            }

            public void setVirtual_underwriting_num(String virtual_underwriting_num) {
                this.virtual_underwriting_num = virtual_underwriting_num;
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
