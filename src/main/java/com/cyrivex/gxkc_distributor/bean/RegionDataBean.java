/*
 * Holds a status and a list of records. Each record pairs a product name with entries of province,
 * city, town, sales person name and end time strings. Everything is read through getters only, so
 * an unset field reads as null.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class RegionDataBean {
    private String status;
    private List<RecordsBean> records;

    public String getStatus() {
        return status;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String product_name;
        private List<ListBean> list;

        public String getProduct_name() {
            return product_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String city_name;
            /**
             * end_time is plain text. Comparing or sorting by it needs parsing, because string
             * order matches time order only when every value uses the same fixed-width format.
             */
            private String end_time;
            private String province_name;
            private String sales_real_name;
            private String town_name;

            public String getCity_name() {
                return city_name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getProvince_name() {
                return province_name;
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
