/*
 * Holds a list of region entries, each a code and name pair that can be read or replaced through
 * getters and setters. The list itself can only be read here.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class RegionBean {
    private List<CodeBean> records;

    public List<CodeBean> getRecords() {
        return records;
    }

    public static class CodeBean {
        private String region_code;
        private String region_name;

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }
}
