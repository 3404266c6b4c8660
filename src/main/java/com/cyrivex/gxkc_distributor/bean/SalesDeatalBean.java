/*
 * Wraps one result describing a single sales person: name, company number, times, remarks, image
 * URL, signature, a review count string, a numeric score and a list of code and name labels. All
 * fields are private with getters only.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SalesDeatalBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String company_number;
        private String name;
        private String practitioners_time;
        private String sales_display_remark;
        private String sales_image_url;
        private List<SalesLabelListBean> sales_label_list;
        private String sales_personalized_signature;
        /**
         * The review count is a string, so it needs parsing for arithmetic. score_number is a
         * double, so an unset score reads 0.0, the same as a real zero.
         */
        private String sales_score_list_count;
        private double score_number;

        public String getCompany_number() {
            return company_number;
        }

        public String getName() {
            return name;
        }

        public String getPractitioners_time() {
            return practitioners_time;
        }

        public String getSales_display_remark() {
            return sales_display_remark;
        }

        public String getSales_image_url() {
            return sales_image_url;
        }

        public List<SalesLabelListBean> getSales_label_list() {
            return sales_label_list;
        }

        public String getSales_personalized_signature() {
            return sales_personalized_signature;
        }

        public String getSales_score_list_count() {
            return sales_score_list_count;
        }

        public double getScore_number() {
            return score_number;
        }

        /**
         * SalesListBean has a label type with the same two fields, but it is a separate type, so
         * neither can be assigned to the other.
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
