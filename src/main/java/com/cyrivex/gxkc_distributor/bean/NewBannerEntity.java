/*
 * Plain mutable holder: three URL strings that stay null until assigned, plus isVideo, which
 * defaults to false.
 */
package com.cyrivex.gxkc_distributor.bean;

public class NewBannerEntity {
    public String imgUrl;
    public String videoUrl;
    public String videoImgUrl;
    public boolean isVideo;
}
