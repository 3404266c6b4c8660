/*
 * Carries a status and message string plus image_list, whose entries each pair an image_urls
 * string with a thumbnail_url; every field is read-only and stays null until filled reflectively.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SynthesisImageListBean {
    private String status;
    private String message;
    private List<ImageListBean> image_list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public static class ImageListBean {
        private String image_urls;
        private String thumbnail_url;

        public String getImage_urls() {
            return image_urls;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }
    }
}
