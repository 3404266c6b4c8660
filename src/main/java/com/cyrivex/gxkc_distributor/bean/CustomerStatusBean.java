package com.cyrivex.gxkc_distributor.bean;

public class CustomerStatusBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String examine_overtime_remarks;
        private String examine_remarks;
        private String is_customer_status;

        public String getExamine_overtime_remarks() {
            return examine_overtime_remarks;
        }

        public String getExamine_remarks() {
            return examine_remarks;
        }

        public String getIs_customer_status() {
            return is_customer_status;
        }
    }
}
