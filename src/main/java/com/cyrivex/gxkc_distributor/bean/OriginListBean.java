/*
 * Holds a status string and four lists: plain origin strings, origin_new entries pairing a code,
 * an origin name and a check flag, texture entries with an int code and a name, and brand entries
 * with an id, an image_url and a name. Every field except origin has a setter; origin can only be
 * read. Each list stays null until set, and setters store the given list reference directly. The
 * OriginBean flag starts false, so a fresh entry is unchecked.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class OriginListBean {
    private String status;
    /**
     * Plain string list with no setter, beside origin_new, which adds a code and a check flag to
     * each origin.
     */
    private List<String> origin;
    private List<OriginBean> origin_new;
    private List<TextureBean> texture;
    private List<BrandBean> brand;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getOrigin() {
        return origin;
    }

    public List<OriginBean> getOrigin_new() {
        return origin_new;
    }

    public void setOrigin_new(List<OriginBean> origin_new) {
        this.origin_new = origin_new;
    }

    public List<TextureBean> getTexture() {
        return texture;
    }

    public void setTexture(List<TextureBean> texture) {
        this.texture = texture;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    public static class OriginBean {
        private String code;
        private String origin;
        /**
         * A boolean named is_check, so its getter is isIs_check and its setter setIs_check;
         * renaming the field changes both.
         */
        private boolean is_check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }
    }

    public static class TextureBean {
        /**
         * Texture code is an int, unlike OriginBean's String code, so the two can't be compared
         * directly.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Brand entry with three independent strings, each settable and null until assigned.
     */
    public static class BrandBean {
        private String id;
        private String image_url;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
