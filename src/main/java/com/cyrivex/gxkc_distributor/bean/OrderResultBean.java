/*
 * Holds a status, a message and an order_id, all strings with getters only that stay null until
 * assigned.
 */
package com.cyrivex.gxkc_distributor.bean;

public class OrderResultBean {
    private String status;
    private String message;
    private String order_id;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_id() {
        return order_id;
    }
}
