/*
 * Models one shipment record. ResultBean holds an order code, names, phone, address, start and end
 * cities, delivery and payment fields, weight, money, planned arrival, receipt status and a list
 * of tracking entries. Each tracking entry has content, remark and time frame text. Every field
 * has a getter and a setter, and code reaches the data as SearchTmsBean.ResultBean because the
 * outer class has no members.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SearchTmsBean {
    public static class ResultBean {
        private String address;
        private String delivery_place;
        private String delivery_type;
        private String end_city_name;
        private String logistics_pay_type;
        /**
         * logistics_total_money and weight are strings, so totals or unit conversions need parsing
         * that handles null and non-numeric text. The setters store whatever text they are given,
         * with no checks.
         */
        private String logistics_total_money;
        private String mobile;
        private String name;
        private String order_code;
        /**
         * plan_arrival_time stays raw text. Comparing two times as strings orders them correctly
         * only when both use the same fixed-width format.
         */
        private String plan_arrival_time;
        private String receipt_status;
        private String start_city_name;
        /**
         * tmslist keeps entries in the order the list holds them. Nothing here sorts them by
         * time_frame, so any chronological display depends on how the list was filled.
         */
        private List<TmslistBean> tmslist;
        private String weight;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDelivery_place() {
            return delivery_place;
        }

        public void setDelivery_place(String delivery_place) {
            this.delivery_place = delivery_place;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getEnd_city_name() {
            return end_city_name;
        }

        public void setEnd_city_name(String end_city_name) {
            this.end_city_name = end_city_name;
        }

        public String getLogistics_pay_type() {
            return logistics_pay_type;
        }

        public void setLogistics_pay_type(String logistics_pay_type) {
            this.logistics_pay_type = logistics_pay_type;
        }

        public String getLogistics_total_money() {
            return logistics_total_money;
        }

        public void setLogistics_total_money(String logistics_total_money) {
            this.logistics_total_money = logistics_total_money;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getPlan_arrival_time() {
            return plan_arrival_time;
        }

        public void setPlan_arrival_time(String plan_arrival_time) {
            this.plan_arrival_time = plan_arrival_time;
        }

        public String getReceipt_status() {
            return receipt_status;
        }

        public void setReceipt_status(String receipt_status) {
            this.receipt_status = receipt_status;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public void setStart_city_name(String start_city_name) {
            this.start_city_name = start_city_name;
        }

        public List<TmslistBean> getTmslist() {
            return tmslist;
        }

        /**
         * Stores the passed list itself, not a copy, so adding to the caller's list later also
         * changes what getTmslist returns. Null is kept as is.
         */
        public void setTmslist(List<TmslistBean> tmslist) {
            this.tmslist = tmslist;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public static class TmslistBean {
            private String content;
            private String remark;
            /**
             * All three fields start null and change only when their setters are called.
             */
            private String time_frame;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTime_frame() {
                return time_frame;
            }

            public void setTime_frame(String time_frame) {
                this.time_frame = time_frame;
            }
        }
    }
}
