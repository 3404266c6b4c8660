package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class SampleListBean {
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
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String context;
            private String create_time;

            public String getContext() {
                return context;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
