/*
 * Holds a status string and a data object whose no_ftype list groups products under a code and a
 * title. Each product carries an id, a thumbnail_url and a wine_title. Every level has getters
 * only, and data, no_ftype or products may each be null, so callers walk it with null checks.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class NotFixAreaBean {
    /**
     * status is text, so success checks compare strings with equals.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NoFtypeBean> no_ftype;

        public List<NoFtypeBean> getNo_ftype() {
            return no_ftype;
        }

        public static class NoFtypeBean {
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
                private String id;
                private String thumbnail_url;
                private String wine_title;

                public String getId() {
                    return id;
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
