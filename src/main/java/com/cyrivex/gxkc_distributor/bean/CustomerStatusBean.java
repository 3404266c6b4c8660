/*
 * Wraps one result of three strings: two remark texts and a customer status flag. Every field has
 * a setter, so the result can be replaced whole or edited in place.
 */
package com.cyrivex.gxkc_distributor.bean;

public class CustomerStatusBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String examine_overtime_remarks;
        private String examine_remarks;
        /**
         * The status is a string, not a number or enum, so checks compare text, and a null value
         * matches none of the values a caller tests for.
         */
        private String is_customer_status;

        public String getExamine_overtime_remarks() {
            return examine_overtime_remarks;
        }

        public void setExamine_overtime_remarks(String examine_overtime_remarks) {
            this.examine_overtime_remarks = examine_overtime_remarks;
        }

        public String getExamine_remarks() {
            return examine_remarks;
        }

        public void setExamine_remarks(String examine_remarks) {
            this.examine_remarks = examine_remarks;
        }

        public String getIs_customer_status() {
            return is_customer_status;
        }

        public void setIs_customer_status(String is_customer_status) {
            this.is_customer_status = is_customer_status;
        }
    }
}
