/*
 * Carries one url string, readable but not settable from outside.
 */
package com.cyrivex.gxkc_distributor.bean;

public class ImgResultBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
