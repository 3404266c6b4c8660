/*
 * Holds a status, a message and a single address in ResultBean. The address keeps both codes and
 * names for city and town (city and city_name, town and town_name), and three flags as ints.
 */
package com.cyrivex.gxkc_distributor.bean;

public class AddressBean {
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

    /**
     * Read-only: it has no setters, unlike AddressListBean's entries.
     */
    public static class ResultBean {
        private String address;
        private String city;
        private String city_name;
        private String id;
        /**
         * is_default, is_elevator and is_upstairs are ints, so a flag that was never set reads as
         * 0.
         */
        private int is_default;
        private int is_elevator;
        private int is_upstairs;
        private String mobile;
        private String name;
        private String town;
        private String town_name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getIs_elevator() {
            return is_elevator;
        }

        public int getIs_upstairs() {
            return is_upstairs;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getTown() {
            return town;
        }

        public String getTown_name() {
            return town_name;
        }
    }
}
