/*
 * Pairs a list of image strings with a flag; the single setter sets both together, and the getters
 * return them as stored.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class FindBean {
    private List<String> imgs;
    private boolean isH;

    public List<String> getImgs() {
        return imgs;
    }

    public boolean isH() {
        return isH;
    }

    public void setImgs(List<String> imgs, boolean isH) {
        this.imgs = imgs;
        this.isH = isH;
    }
}
