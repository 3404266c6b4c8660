/*
 * Exposes a result holding a list of arrBusiness entries, each with one activity_content string.
 * No level has setters, and the result, the list or any entry's text may be null, so callers check
 * each step.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class MerchantsWebBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<arrBusiness> arrBusinessActivity;

        public List<arrBusiness> getArrBusinessActivity() {
            return arrBusinessActivity;
        }

        public static class arrBusiness {
            private String activity_content;

            public String getActivity_content() {
                return activity_content;
            }
        }
    }
}
