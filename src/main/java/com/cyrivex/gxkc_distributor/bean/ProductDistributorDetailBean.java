/*
 * Wraps one result object with a status and a message. The result holds eighteen string fields
 * about a single product, from names and area to price, stock and image URLs. Every field is
 * private with only a getter, so callers can read the object but not change it.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ProductDistributorDetailBean {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when no result was written, so check it before reading any product field.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String area;
        /**
         * Each image URL field is a single String, not a list, so callers receive the raw text
         * with no parsing done here.
         */
        private String banner_image_urls;
        private String brand_name;
        private String chateau_name_cn;
        private String image_urls;
        private String moq;
        private String origin;
        private String product_desc;
        private String product_name;
        private String product_thumbnail_url;
        /**
         * Price, moq and stock are strings. Any numeric use needs parsing, and parsing fails on
         * null or non-numeric text. For example, Integer.parseInt on a null stock_num throws
         * NumberFormatException, so guard before converting.
         */
        private String selling_price;
        private String size;
        private String son_area;
        private String spec;
        private String stock_num;
        private String texture;
        private String texture_name;
        private String variety;

        public String getArea() {
            return area;
        }

        public String getBanner_image_urls() {
            return banner_image_urls;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getChateau_name_cn() {
            return chateau_name_cn;
        }

        public String getImage_urls() {
            return image_urls;
        }

        public String getMoq() {
            return moq;
        }

        public String getOrigin() {
            return origin;
        }

        public String getProduct_desc() {
            return product_desc;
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

        public String getSize() {
            return size;
        }

        public String getSon_area() {
            return son_area;
        }

        public String getSpec() {
            return spec;
        }

        public String getStock_num() {
            return stock_num;
        }

        public String getTexture() {
            return texture;
        }

        public String getTexture_name() {
            return texture_name;
        }

        public String getVariety() {
            return variety;
        }
    }
}
