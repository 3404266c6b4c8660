/*
 * Holds a three-level tree of plain values: an outer object with a message, a status and a list of
 * ResultBean entries. Each entry carries an order code, a porder_id and a list of SorderBean
 * entries, which in turn hold only String fields. Every class is a mutable holder with a
 * no-argument constructor and paired getters and setters. No method validates, converts or copies
 * anything, so data goes in through setters and comes back out unchanged.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ExaminTBean {

    private String message;
    /**
     * Stays null until setResult is called; the getter hands back the very list that was stored,
     * so callers adding or removing entries change this bean's contents.
     */
    private List<ResultBean> result;
    /**
     * Kept as text alongside message; nothing here interprets its value or ties it to whether
     * result is filled.
     */
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of result; static, so it can be created without an enclosing ExaminTBean instance.
     */
    public static class ResultBean {

        private String order_code;
        private String porder_id;
        /**
         * Same rules as result above: null until set, and shared rather than copied between caller
         * and bean.
         */
        private List<SorderBean> sorder_list;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getPorder_id() {
            return porder_id;
        }

        public void setPorder_id(String porder_id) {
            this.porder_id = porder_id;
        }

        public List<SorderBean> getSorder_list() {
            return sorder_list;
        }

        public void setSorder_list(List<SorderBean> sorder_list) {
            this.sorder_list = sorder_list;
        }

        /**
         * Innermost level, static like ResultBean; each instance starts with every field null.
         */
        public static class SorderBean {

            private String address;
            /**
             * all_system_quote and system_quote are kept as separate strings; nothing here derives
             * one from the other or sums them.
             */
            private String all_system_quote;
            private String company_name;
            private String delivery_type;
            /**
             * Money and weight are held as text, so any arithmetic needs the caller to parse them
             * and to handle null or malformed values itself.
             */
            private String logistics_total_money;
            /**
             * Repeats order_code and porder_id from the enclosing ResultBean; the copies are set
             * separately and no code here keeps them equal.
             */
            private String order_code;
            private String porder_id;
            private String sales_real_name;
            private String sorder_code;
            private String sorder_id;
            private String stock_simple_address;
            private String system_quote;
            private String weight;

            public String getStock_simple_address() {
                return stock_simple_address;
            }

            public void setStock_simple_address(String stock_simple_address) {
                this.stock_simple_address = stock_simple_address;
            }

            public String getSales_real_name() {
                return sales_real_name;
            }

            public void setSales_real_name(String sales_real_name) {
                this.sales_real_name = sales_real_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSystem_quote() {
                return system_quote;
            }

            public void setSystem_quote(String system_quote) {
                this.system_quote = system_quote;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getSorder_id() {
                return sorder_id;
            }

            public void setSorder_id(String sorder_id) {
                this.sorder_id = sorder_id;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getLogistics_total_money() {
                return logistics_total_money;
            }

            public void setLogistics_total_money(String logistics_total_money) {
                this.logistics_total_money = logistics_total_money;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getSorder_code() {
                return sorder_code;
            }

            public void setSorder_code(String sorder_code) {
                this.sorder_code = sorder_code;
            }

            public String getPorder_id() {
                return porder_id;
            }

            public void setPorder_id(String porder_id) {
                this.porder_id = porder_id;
            }

            public String getAll_system_quote() {
                return all_system_quote;
            }

            public void setAll_system_quote(String all_system_quote) {
                this.all_system_quote = all_system_quote;
            }
        }
    }
}
