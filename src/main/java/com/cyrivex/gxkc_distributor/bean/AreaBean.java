/*
 * Wraps a list of regions, each with public jp, integer region_code and region_name fields.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class AreaBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public String jp;
        public int region_code;
        public String region_name;
    }
}
