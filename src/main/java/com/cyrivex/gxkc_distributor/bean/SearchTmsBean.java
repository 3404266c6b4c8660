package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SearchTmsBean {
    public static class ResultBean {
        private String address;
        private String delivery_place;
        private String delivery_type;
        private String end_city_name;
        private String logistics_pay_type;
        private String logistics_total_money;
        private String mobile;
        private String name;
        private String order_code;
        private String plan_arrival_time;
        private String receipt_status;
        private String start_city_name;
        private List<TmslistBean> tmslist;
        private String weight;

        public String getAddress() {
            return address;
        }

        public String getDelivery_place() {
            return delivery_place;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public String getEnd_city_name() {
            return end_city_name;
        }

        public String getLogistics_pay_type() {
            return logistics_pay_type;
        }

        public String getLogistics_total_money() {
            return logistics_total_money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getPlan_arrival_time() {
            return plan_arrival_time;
        }

        public String getReceipt_status() {
            return receipt_status;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public List<TmslistBean> getTmslist() {
            return tmslist;
        }

        public String getWeight() {
            return weight;
        }

        public static class TmslistBean {
            private String content;
            private String remark;
            private String time_frame;

            public String getContent() {
                return content;
            }

            public String getRemark() {
                return remark;
            }

            public String getTime_frame() {
                return time_frame;
            }
        }
    }
}
