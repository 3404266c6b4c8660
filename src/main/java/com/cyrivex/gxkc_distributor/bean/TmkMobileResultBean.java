/*
 * Wraps one mobile string, null until filled reflectively.
 */
package com.cyrivex.gxkc_distributor.bean;

public class TmkMobileResultBean {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
