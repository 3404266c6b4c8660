/*
 * Models a product-detail response: a message, a string status and a nested ResultBean holding the
 * product's fields. Every field is private and reached through a getter and setter that copy the
 * reference with no checks, so any value, null included, passes straight through. Field names are
 * spelled exactly as the keys of the sample response, underscores included, and every product
 * field is a String even where the sample value is a number.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ProductDetailBean {

    /**
     * message : 操作成功
     * result : {"area":null,"banner_image_urls":"/upload/goods_banner/35adddc9b2ede4e8fea7667d0ce22ef0.jpg","brand_name":"波尔多","chateau_name_cn":"Tickets AC","chateau_name_en":"2011 Chateau Teyssier Premieres Cotes de Bordeaux","delivery_price":"5","id":"bd6a7fe25925d18b6c7027977ad45fde","image_urls":"/upload/goods/6140f819d2411917ef6419b78d393de0.jpg","moq":"1","origin":"10","product_desc":"asd","size":"10","son_area":null,"spec":"1瓶","stock_num":"25","texture":"红酒","texture_name":"asdasd","thumbnail_url":"/upload/thumb/55d8e39e0be3d5357189e42c5c5ffb7a_110x120.jpg","type":"BBR_WINE","unit":"箱","variety":"10px","wine_title":"大卫德韦尔CabernetSauvignon"}
     * status : 0
     */

    private String message;
    private ResultBean result;
    /**
     * status is a String here, so a success check compares text, e.g. "0".equals(getStatus()); a
     * null status makes that false rather than throwing.
     */
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds one product; the sample shows area and son_area arriving as null, so readers of those
     * two must allow null.
     */
    public static class ResultBean {
        /**
         * area : null
         * banner_image_urls : /upload/goods_banner/35adddc9b2ede4e8fea7667d0ce22ef0.jpg
         * brand_name : 波尔多
         * chateau_name_cn : Tickets AC
         * chateau_name_en : 2011 Chateau Teyssier Premieres Cotes de Bordeaux
         * delivery_price : 5
         * id : bd6a7fe25925d18b6c7027977ad45fde
         * image_urls : /upload/goods/6140f819d2411917ef6419b78d393de0.jpg
         * moq : 1
         * origin : 10
         * product_desc : asd
         * size : 10
         * son_area : null
         * spec : 1瓶
         * stock_num : 25
         * texture : 红酒
         * texture_name : asdasd
         * thumbnail_url : /upload/thumb/55d8e39e0be3d5357189e42c5c5ffb7a_110x120.jpg
         * type : BBR_WINE
         * unit : 箱
         * variety : 10px
         * wine_title : 大卫德韦尔CabernetSauvignon
         */

        private String area;
        /**
         * Despite the plural names, the sample gives banner_image_urls and image_urls a single
         * server-relative path each, not a full URL.
         */
        private String banner_image_urls;
        private String brand_name;
        private String chateau_name_cn;
        private String chateau_name_en;
        /**
         * delivery_price, moq, origin, size and stock_num hold numbers as text;
         * Integer.parseInt("25") on the sample stock_num gives 25, while null or non-numeric text
         * throws NumberFormatException.
         */
        private String delivery_price;
        private String id;
        private String image_urls;
        private String moq;
        private String origin;
        private String product_desc;
        private String size;
        private String son_area;
        private String spec;
        private String stock_num;
        private String texture;
        private String texture_name;
        private String thumbnail_url;
        private String type;
        private String unit;
        private String variety;
        private String wine_title;

        /**
         * Accessors run texture_name, spec, then the rest alphabetically rather than in field
         * order; each one only returns or replaces its field.
         */
        public String getTexture_name() {
            return texture_name;
        }

        public void setTexture_name(String texture_name) {
            this.texture_name = texture_name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBanner_image_urls() {
            return banner_image_urls;
        }

        public void setBanner_image_urls(String banner_image_urls) {
            this.banner_image_urls = banner_image_urls;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getChateau_name_cn() {
            return chateau_name_cn;
        }

        public void setChateau_name_cn(String chateau_name_cn) {
            this.chateau_name_cn = chateau_name_cn;
        }

        public String getChateau_name_en() {
            return chateau_name_en;
        }

        public void setChateau_name_en(String chateau_name_en) {
            this.chateau_name_en = chateau_name_en;
        }

        /**
         * Returns the stored text; arithmetic needs a parse first, e.g. new BigDecimal("5") for
         * the sample value.
         */
        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(String image_urls) {
            this.image_urls = image_urls;
        }

        /**
         * Comparing a quantity against moq needs parsing, since as strings "10".compareTo("9") is
         * negative and would order 10 before 9.
         */
        public String getMoq() {
            return moq;
        }

        public void setMoq(String moq) {
            this.moq = moq;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public void setProduct_desc(String product_desc) {
            this.product_desc = product_desc;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Can return null, as the sample shows son_area arriving null.
         */
        public String getSon_area() {
            return son_area;
        }

        public void setSon_area(String son_area) {
            this.son_area = son_area;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getTexture() {
            return texture;
        }

        public void setTexture(String texture) {
            this.texture = texture;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        /**
         * The sample type is an upper-case token, so matching it with equals is case-sensitive.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVariety() {
            return variety;
        }

        public void setVariety(String variety) {
            this.variety = variety;
        }

        /**
         * Stored exactly as given; the sample mixes scripts in one title.
         */
        public String getWine_title() {
            return wine_title;
        }

        public void setWine_title(String wine_title) {
            this.wine_title = wine_title;
        }
    }
}
