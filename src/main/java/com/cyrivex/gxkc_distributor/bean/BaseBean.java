/*
 * Public text fields, including status, read and written without accessors.
 */
package com.cyrivex.gxkc_distributor.bean;

public class BaseBean {
   public String status;
    public String message;
    public String wine_title;
    public String id;
    public String pay_money;
    public String reload;
}
