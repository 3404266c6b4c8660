/*
 * Mutable record of four strings (id, name, bili and money), each with a plain getter and setter
 * that store values without checks.
 */
package com.cyrivex.gxkc_distributor.bean;

public class InvoiceDataBean {
    private String id;
    private String name;
    /**
     * bili and money are text, so arithmetic needs parsing, which fails on null.
     */
    private String bili;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
