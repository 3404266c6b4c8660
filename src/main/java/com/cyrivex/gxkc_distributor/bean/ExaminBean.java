/*
 * Wraps a list of review records; each holds company, order and sales details as strings plus
 * integer status and type codes.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ExaminBean {
    private List<RecordsBean> result;

    public List<RecordsBean> getResult() {
        return result;
    }

    /**
     * status and type are ints, so when unassigned they read 0 rather than null and a missing code
     * cannot be told from a real 0; is_admin, by contrast, is a string and reads null.
     */
    public static class RecordsBean {
        private String check_remarks;
        private String company_name;
        private String id;
        private String is_admin;
        private String order_code;
        private String sales_group;
        private String sales_name;
        private int status;
        private int type;

        public String getCheck_remarks() {
            return check_remarks;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_admin() {
            return is_admin;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getSales_group() {
            return sales_group;
        }

        public String getSales_name() {
            return sales_name;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
