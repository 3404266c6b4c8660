/*
 * Wraps a status, a message and a result that holds two lists of the same entry type,
 * arrSaleCurrDayAchievement and arrSaleCurrMonthAchievement. Each entry has an achievement, a sale
 * name and two total strings. All access is read-only.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SaleAchievementListBean {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Both lists use ResultsBean, so the same code can read either one. Either list may be
         * null on its own if it was not filled.
         */
        private List<ResultsBean> arrSaleCurrDayAchievement;
        private List<ResultsBean> arrSaleCurrMonthAchievement;

        public List<ResultsBean> getArrSaleCurrDayAchievement() {
            return arrSaleCurrDayAchievement;
        }

        public List<ResultsBean> getArrSaleCurrMonthAchievement() {
            return arrSaleCurrMonthAchievement;
        }

        public static class ResultsBean {
            private String achievement;
            private String sale_name;
            private String total_new_sample;
            private String total_new_suceess;

            public String getAchievement() {
                return achievement;
            }

            public String getSale_name() {
                return sale_name;
            }

            public String getTotal_new_sample() {
                return total_new_sample;
            }

            public String getTotal_new_suceess() {
                return total_new_suceess;
            }
        }
    }
}
