/*
 * Mutable holder for one text string, null until set.
 */
package com.cyrivex.gxkc_distributor.bean;

public class HomeTopGvBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
