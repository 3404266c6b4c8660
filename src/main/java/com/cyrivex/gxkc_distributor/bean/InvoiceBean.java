/*
 * Wraps one fullPath string behind a getter with no setter.
 */
package com.cyrivex.gxkc_distributor.bean;

public class InvoiceBean {
    private String fullPath;

    public String getFullPath() {
        return fullPath;
    }
}
