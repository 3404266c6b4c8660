/*
 * Holds a status and a list of regions; the region type can be built in code through its
 * constructor as well as read through getters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class CityNewBean {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String jp;
        private String qp;
        private int region_code;
        private String region_name;

        /**
         * As the only constructor it removes the default no-argument one, so creating a ResultBean
         * in code needs all four values in the order jp, qp, region_code, region_name.
         */
        public ResultBean(String jp, String qp, int region_code, String region_name) {
            this.jp = jp;
            this.qp = qp;
            this.region_code = region_code;
            this.region_name = region_name;
        }

        public String getJp() {
            return jp;
        }

        public String getQp() {
            return qp;
        }

        public int getRegion_code() {
            return region_code;
        }

        public String getRegion_name() {
            return region_name;
        }
    }
}
