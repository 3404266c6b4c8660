/*
 * Holds a list of orders inside a result object; each order has int status codes, money totals as
 * strings, a product list and a list of linked sales entries. The outer object carries status and
 * message strings next to the result; status has no setter, while message and result can be
 * replaced. Because money and several flag-like values are Strings while the status codes are
 * ints, callers parse some values and compare others numerically. Every nested list may be null
 * until set.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class OrderListBean {
    /**
     * Reply-level status as text; separate from each order's int status field.
     */
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Swaps the whole result; passing null leaves getResult returning null, so any lookup of
     * results must guard for it.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Only wraps the order list, so the number of orders is the list's size.
     */
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * One order; int fields start at 0 and String and List fields at null until set, so an
         * unset pay_status reads the same as a stored 0.
         */
        public static class ResultsBean {
            private String customer_name;
            /**
             * delivery_status, pay_status, receipt_status and status are four separate int codes;
             * setting one never updates the others, so callers must keep them consistent.
             */
            private int delivery_status;
            private String id;
            /**
             * is_check and the other is_ fields here are Strings, so comparisons need equals and a
             * null value must be handled.
             */
            private String is_check;
            private String is_have_score;
            private String is_out_stock;
            private String is_platform_sales_order;
            /**
             * Money totals are text; arithmetic needs parsing, and Double.parseDouble throws on
             * null or non-numeric input.
             */
            private String logistics_total_money;
            /**
             * This order's own code; each SalesListBean carries a separate order_code of its own.
             */
            private String order_code;
            private int pay_status;
            /**
             * The setter stores the given list reference directly, so later changes to that list
             * show through this getter.
             */
            private List<ProductsBean> products;
            private int receipt_status;
            /**
             * Linked sales entries, each with is_express and order_code; stored by reference like
             * products.
             */
            private List<SalesListBean> sales_list;
            /**
             * sales_real_name is a single string, separate from sales_list and not derived from
             * its entries.
             */
            private String sales_real_name;
            /**
             * Order-level int status, distinct from the String status on OrderListBean.
             */
            private int status;
            /**
             * Total as text; the parsing rule for logistics_total_money applies here too.
             */
            private String total_money;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public int getDelivery_status() {
                return delivery_status;
            }

            public void setDelivery_status(int delivery_status) {
                this.delivery_status = delivery_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_check() {
                return is_check;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public String getIs_have_score() {
                return is_have_score;
            }

            public void setIs_have_score(String is_have_score) {
                this.is_have_score = is_have_score;
            }

            public String getIs_out_stock() {
                return is_out_stock;
            }

            public void setIs_out_stock(String is_out_stock) {
                this.is_out_stock = is_out_stock;
            }

            public String getIs_platform_sales_order() {
                return is_platform_sales_order;
            }

            public void setIs_platform_sales_order(String is_platform_sales_order) {
                this.is_platform_sales_order = is_platform_sales_order;
            }

            public String getLogistics_total_money() {
                return logistics_total_money;
            }

            public void setLogistics_total_money(String logistics_total_money) {
                this.logistics_total_money = logistics_total_money;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public int getReceipt_status() {
                return receipt_status;
            }

            public void setReceipt_status(int receipt_status) {
                this.receipt_status = receipt_status;
            }

            public List<SalesListBean> getSales_list() {
                return sales_list;
            }

            public void setSales_list(List<SalesListBean> sales_list) {
                this.sales_list = sales_list;
            }

            public String getSales_real_name() {
                return sales_real_name;
            }

            public void setSales_real_name(String sales_real_name) {
                this.sales_real_name = sales_real_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            /**
             * One product line of an order; counts and prices mix types, so delivery_num is an int
             * while purchase_count and gift_num are Strings.
             */
            public static class ProductsBean {
                /**
                 * average_unit_price and price are separate strings; nothing here derives one from
                 * the other or from purchase_count.
                 */
                private String average_unit_price;
                private int delivery_num;
                private String gift_num;
                /**
                 * is_suit is an int flag, unlike the String is_ fields on the order, so it is
                 * compared as a number.
                 */
                private int is_suit;
                private int order_type;
                private String price;
                private String product_type;
                private String purchase_count;
                /**
                 * ship_type and order_type are int codes with no range check in their setters.
                 */
                private int ship_type;
                /**
                 * spec is an int here, while product_type and suit_product_type are Strings.
                 */
                private int spec;
                /**
                 * split_store_house is text, stored as given, even when null.
                 */
                private String split_store_house;
                private String suit_product_type;
                /**
                 * thumbnail_url, unit and wine_title are strings stored without checks.
                 */
                private String thumbnail_url;
                private String unit;
                private String wine_title;

                public String getAverage_unit_price() {
                    return average_unit_price;
                }

                public void setAverage_unit_price(String average_unit_price) {
                    this.average_unit_price = average_unit_price;
                }

                public int getDelivery_num() {
                    return delivery_num;
                }

                public void setDelivery_num(int delivery_num) {
                    this.delivery_num = delivery_num;
                }

                public String getGift_num() {
                    return gift_num;
                }

                public void setGift_num(String gift_num) {
                    this.gift_num = gift_num;
                }

                public int getIs_suit() {
                    return is_suit;
                }

                public void setIs_suit(int is_suit) {
                    this.is_suit = is_suit;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(String product_type) {
                    this.product_type = product_type;
                }

                public String getPurchase_count() {
                    return purchase_count;
                }

                public void setPurchase_count(String purchase_count) {
                    this.purchase_count = purchase_count;
                }

                public int getShip_type() {
                    return ship_type;
                }

                public void setShip_type(int ship_type) {
                    this.ship_type = ship_type;
                }

                public int getSpec() {
                    return spec;
                }

                public void setSpec(int spec) {
                    this.spec = spec;
                }

                public String getSplit_store_house() {
                    return split_store_house;
                }

                public void setSplit_store_house(String split_store_house) {
                    this.split_store_house = split_store_house;
                }

                public String getSuit_product_type() {
                    return suit_product_type;
                }

                public void setSuit_product_type(String suit_product_type) {
                    this.suit_product_type = suit_product_type;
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

            /**
             * Minimal sales entry; is_express is a String flag, so callers compare it with equals.
             */
            public static class SalesListBean {
                private String is_express;
                private String order_code;

                public String getIs_express() {
                    return is_express;
                }

                public void setIs_express(String is_express) {
                    this.is_express = is_express;
                }

                public String getOrder_code() {
                    return order_code;
                }

                /**
                 * Setting order_code here does not touch the enclosing order's order_code.
                 */
                public void setOrder_code(String order_code) {
                    this.order_code = order_code;
                }
            }
        }
    }
}
