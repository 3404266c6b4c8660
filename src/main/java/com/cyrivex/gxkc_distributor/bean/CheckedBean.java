/*
 * One public flag that starts true, unlike CheckBean's flag.
 */
package com.cyrivex.gxkc_distributor.bean;

public class CheckedBean {
    //购物车是否勾选
    public boolean is_checked=true;
}
