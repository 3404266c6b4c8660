/*
 * Holds a single status string, readable only through its getter.
 */
package com.cyrivex.gxkc_distributor.bean;

public class AgainShoppingCartBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
