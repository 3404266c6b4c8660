/*
 * Models a list response: a message, an int status and a list of ResultBean entries, each naming a
 * goods item and one of its stock records. Getters and setters pass references straight through,
 * so getResult returns the very list last given to setResult, or null if none was set, and changes
 * made to that list show through this object.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductSetBean {

    /**
     * message : 查询成功
     * result : [{"goods_id":"a93c4322dabcbdd822feafd48319dda3","goods_stock_id":"5ab207f5480447bd9bf5ffb2b266c36b","is_out_stock":0,"gs_is_out_stock":0,"wine_title":"Kaseler Nies' chen Riesling,Auslese","id":"a93c4322dabcbdd822feafd48319dda3"},{"goods_id":"7dbb7b7c369331ee9f7b477859c675a5","goods_stock_id":"4ff8e6eeb74f03a4bb48d448705985dd","is_out_stock":0,"gs_is_out_stock":0,"wine_title":"Kaseler Nies' chen Riesling,Beerenauelee","id":"7dbb7b7c369331ee9f7b477859c675a5"},{"goods_id":"c6a373f0c7accdf12b9a6104df85a235","goods_stock_id":"40010b27bdf34613ab22d9c38588bf99","is_out_stock":0,"gs_is_out_stock":0,"wine_title":"Kaseler Nies' chen Riesling,Trockenbeerenauelee","id":"c6a373f0c7accdf12b9a6104df85a235"},{"goods_id":"c1210ab6d6dbc04da47501901e46db62","goods_stock_id":"4c43c7bce70149e0945237512ea8a806","is_out_stock":0,"gs_is_out_stock":0,"wine_title":"Kaseler Nies' chen Riesling,Spaetlese","id":"c1210ab6d6dbc04da47501901e46db62"}]
     * status : 0
     */

    private String message;
    /**
     * Unlike ProductDetailBean, status is an int, so it reads 0 when never assigned.
     */
    private int status;
    /**
     * An empty list and a null list differ: iterating getResult() when it is null throws
     * NullPointerException.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * In every sample entry id holds the same value as goods_id; goods_stock_id is the field that
     * differs from both.
     */
    public static class ResultBean {
        /**
         * goods_id : a93c4322dabcbdd822feafd48319dda3
         * goods_stock_id : 5ab207f5480447bd9bf5ffb2b266c36b
         * is_out_stock : 0
         * gs_is_out_stock : 0
         * wine_title : Kaseler Nies' chen Riesling,Auslese
         * id : a93c4322dabcbdd822feafd48319dda3
         */

        private String id;
        private String wine_title;
        private String goods_id;
        private String goods_stock_id;
        /**
         * is_out_stock and gs_is_out_stock are boxed Integer, so they can be null; unboxing a
         * null, as in int v = getIs_out_stock(), throws NullPointerException. The sample gives 0
         * for both.
         */
        private Integer is_out_stock;
        private Integer gs_is_out_stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWine_title() {
            return wine_title;
        }

        public void setWine_title(String wine_title) {
            this.wine_title = wine_title;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_stock_id() {
            return goods_stock_id;
        }

        public void setGoods_stock_id(String goods_stock_id) {
            this.goods_stock_id = goods_stock_id;
        }

        /**
         * Returns the boxed value as stored; Integer.valueOf(0).equals(getIs_out_stock()) tests it
         * and gives false rather than throwing when it is null.
         */
        public Integer getIs_out_stock() {
            return is_out_stock;
        }

        public void setIs_out_stock(Integer is_out_stock) {
            this.is_out_stock = is_out_stock;
        }

        public Integer getGs_is_out_stock() {
            return gs_is_out_stock;
        }

        public void setGs_is_out_stock(Integer gs_is_out_stock) {
            this.gs_is_out_stock = gs_is_out_stock;
        }
    }
}
