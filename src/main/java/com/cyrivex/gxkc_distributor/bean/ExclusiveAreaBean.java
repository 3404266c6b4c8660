/*
 * Holds a status and a data object whose list groups products by area type; each type has a code,
 * a title and a product list, and each product carries id, title, thumbnail, score, tag and lowest
 * price as strings. All fields are read-only, so the three levels are filled from outside and any
 * of them is null when unassigned.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ExclusiveAreaBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<exclusiveAreaType> exclusiveAreaTypeList;

        public List<exclusiveAreaType> getExclusiveAreaTypeList() {
            return exclusiveAreaTypeList;
        }

        /**
         * This lower-case class is the element type of exclusiveAreaTypeList, so renaming it means
         * changing that field and its getter as well.
         */
        public static class exclusiveAreaType {
            private String code;
            private String title;
            private List<ProductsBean> products;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public static class ProductsBean {
                private String gwa_score;
                private String id;
                /**
                 * min_range_price and gwa_score are strings, so sorting products by them as text
                 * puts "100" before "99"; parse them first.
                 */
                private String min_range_price;
                private String tag_label;
                private String thumbnail_url;
                private String wine_title;

                public String getGwa_score() {
                    return gwa_score;
                }

                public String getId() {
                    return id;
                }

                public String getMin_range_price() {
                    return min_range_price;
                }

                public String getTag_label() {
                    return tag_label;
                }

                public String getThumbnail_url() {
                    return thumbnail_url;
                }

                public String getWine_title() {
                    return wine_title;
                }
            }
        }
    }
}
