/*
 * Read-only holder of a status, a message and a result whose balance and bond are strings, so any
 * arithmetic needs parsing first; result is null if unassigned.
 */
package com.cyrivex.gxkc_distributor.bean;

public class BalanceBean {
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

    public static class ResultBean {
        private String balance;
        private String bond;

        public String getBalance() {
            return balance;
        }

        public String getBond() {
            return bond;
        }
    }
}
