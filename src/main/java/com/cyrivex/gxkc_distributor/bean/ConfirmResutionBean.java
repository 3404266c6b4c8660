/*
 * Read-only holder of a status, a message and a result of money amounts and flags.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ConfirmResutionBean {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Every amount and flag here is a string, including free_ship and is_use_logistics, so callers
     * parse or compare text; a logistics_money of "12.50" must be parsed before adding it to a
     * total, and an unassigned field reads null, not zero.
     */
    public static class ResultBean {
        private String back_balance;
        private String coupon_money;
        private String coupon_num;
        private String discount;
        private String free_ship;
        private String is_use_logistics;
        private String logistics_money;

        public String getBack_balance() {
            return back_balance;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFree_ship() {
            return free_ship;
        }

        public String getIs_use_logistics() {
            return is_use_logistics;
        }

        public String getLogistics_money() {
            return logistics_money;
        }
    }
}
