/*
 * Holds message entries two levels deep, reached through getResult().getResults(). Each entry
 * carries context, createTime, linkId, title, type and url as strings with getters only. Both the
 * result and the list can be null, so callers must check each level.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class MessageListBean {
    private ResultBean result;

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
            /**
             * createTime is a raw string; no date parsing happens here.
             */
            private String createTime;
            private String linkId;
            private String title;
            private String type;
            private String url;

            public String getContext() {
                return context;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLinkId() {
                return linkId;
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
    }
}
