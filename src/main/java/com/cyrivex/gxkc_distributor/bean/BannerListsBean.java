/*
 * Groups four lists of promotional entries under one status: banners, adverts, activities and
 * floating windows. Banner and advert entries carry an image, title, type and url, and adverts
 * also carry a position; activity and floating-window entries carry only an image and url. All
 * fields are read-only, and each list is null when unassigned, so a caller showing one section
 * must null-check that list on its own, apart from the others.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class BannerListsBean {
    private String status;
    private List<BannerListBean> banner_list;
    private List<AdvertListBean> advert_list;
    private List<ActivityListBean> activity_list;
    private List<FloatWindowListBean> float_window_list;

    public String getStatus() {
        return status;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<AdvertListBean> getAdvert_list() {
        return advert_list;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public List<FloatWindowListBean> getFloat_window_list() {
        return float_window_list;
    }

    public static class BannerListBean {
        private String image_url;
        private String title;
        private String type;
        private String url;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same fields as a banner entry plus adv_position, also a string.
     */
    public static class AdvertListBean {
        private String adv_position;
        private String image_url;
        private String title;
        private String type;
        private String url;

        public String getAdv_position() {
            return adv_position;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Activity and floating-window entries have the same two fields but are distinct types, so one
     * cannot be passed where the other is expected.
     */
    public static class ActivityListBean {
        private String image_url;
        private String url;

        public String getImage_url() {
            return image_url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class FloatWindowListBean {
        private String image_url;
        private String url;

        public String getImage_url() {
            return image_url;
        }

        public String getUrl() {
            return url;
        }
    }
}
