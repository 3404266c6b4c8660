/*
 * Read-only nesting of records. Each record pairs a province name with a list of entries holding
 * city, sales person name and town strings. There are no setters, so values stay as they were
 * written to the private fields, and any unset field reads as null.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String province_name;
        private List<ListBean> list;

        public String getProvince_name() {
            return province_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String city_name;
            private String sales_real_name;
            private String town_name;

            public String getCity_name() {
                return city_name;
            }

            public String getSales_real_name() {
                return sales_real_name;
            }

            public String getTown_name() {
                return town_name;
            }
        }
    }
}
