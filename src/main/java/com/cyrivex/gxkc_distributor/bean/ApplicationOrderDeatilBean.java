/*
 * Models an order as nested holders: the top object wraps one porder, which carries a list of
 * sales groups and a list of special activities, and each sales group carries a list of shipped
 * product lines. Most fields are read-only, but the logistics total, the unit price, the delivery
 * and gift counts and the product line total have setters, so other code can rewrite those numbers
 * after the tree is filled. Any list that is never assigned is null, so callers walking sales or
 * ship must check for null before iterating.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ApplicationOrderDeatilBean {
    private PorderBean porder;

    public PorderBean getPorder() {
        return porder;
    }

    public static class PorderBean {
        private List<SalesBean> sales;
        private List<SpecialActivityBean> special_activity;

        public List<SalesBean> getSales() {
            return sales;
        }

        public List<SpecialActivityBean> getSpecial_activity() {
            return special_activity;
        }

        /**
         * One sales group with two integer flags, the logistics total as a double, and the product
         * lines shipped under it.
         */
        public static class SalesBean {
            private int is_ask;
            private int logistics_pay_type;
            private double logistics_total_money;
            private List<ShipBean> ship;

            public int getIs_ask() {
                return is_ask;
            }

            public int getLogistics_pay_type() {
                return logistics_pay_type;
            }

            public double getLogistics_total_money() {
                return logistics_total_money;
            }

            /**
             * Stores the value as given without any check, and nothing here keeps it in step with
             * the ship list, so a stale or negative total stays until it is set again.
             */
            public void setLogistics_total_money(double logistics_total_money) {
                this.logistics_total_money = logistics_total_money;
            }

            public List<ShipBean> getShip() {
                return ship;
            }

            /**
             * One shipped product line; price, delivery_num, gift_num and product_total_money are
             * separate mutable fields with no link between them.
             */
            public static class ShipBean {
                private String product_name;
                private String product_image;
                private double price;
                private String unit;
                private String spec;
                private int delivery_num;
                private int gift_num;
                private double product_total_money;

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_image() {
                    return product_image;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public String getSpec() {
                    return spec;
                }

                public int getDelivery_num() {
                    return delivery_num;
                }

                public void setDelivery_num(int delivery_num) {
                    this.delivery_num = delivery_num;
                }

                public int getGift_num() {
                    return gift_num;
                }

                public void setGift_num(int gift_num) {
                    this.gift_num = gift_num;
                }

                public double getProduct_total_money() {
                    return product_total_money;
                }

                /**
                 * Stored, not derived: if price is set to 12.5 and delivery_num to 4, this keeps
                 * its old value until it is set here as well.
                 */
                public void setProduct_total_money(double product_total_money) {
                    this.product_total_money = product_total_money;
                }
            }
        }

        /**
         * A special activity on the order, holding only a string id and a title.
         */
        public static class SpecialActivityBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
