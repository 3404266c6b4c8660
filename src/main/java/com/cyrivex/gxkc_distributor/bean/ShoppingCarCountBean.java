/*
 * Holds a status and a result with a single count kept as a string, so showing it as a number
 * needs parsing and a null check.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ShoppingCarCountBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String shoppingCartProductKindCount;

        public String getShoppingCartProductKindCount() {
            return shoppingCartProductKindCount;
        }
    }
}
