/*
 * Holds a status, a message and a result that wraps a list of records, each with context text, a
 * creation time and a money value as strings. Every field has a public setter, so the tree can be
 * built or changed in code as well as read.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class BondRecorderBean {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * setResults keeps the list reference it is given, so later changes to that list show through
     * getResults.
     */
    public static class ResultBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * money and create_time are text, so summing records means parsing each money value first,
         * and a null value stays null rather than zero.
         */
        public static class ResultsBean {
            private String context;
            private String create_time;
            private String money;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
