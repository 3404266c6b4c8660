/*
 * Holds a list of sales person entries. Each entry has an id, real name, company number, times,
 * remark, image URL, a numeric score and code and name labels, all read-only.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SalesListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String company_number;
        private String id;
        private String image_url;
        private String practitioners_time;
        private String real_name;
        private String sales_display_remark;
        private List<SalesLabelListBean> sales_label_list;
        /**
         * score_number is a primitive double, so an entry without a score reads 0.0. Formatting it
         * for display, for example as 4.5 with one decimal, is left to the caller.
         */
        private double score_number;

        public String getCompany_number() {
            return company_number;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPractitioners_time() {
            return practitioners_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSales_display_remark() {
            return sales_display_remark;
        }

        public List<SalesLabelListBean> getSales_label_list() {
            return sales_label_list;
        }

        public double getScore_number() {
            return score_number;
        }

        /**
         * Separate from the identically shaped label class in SalesDeatalBean, so a list of one
         * cannot be passed where a list of the other is expected.
         */
        public static class SalesLabelListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
