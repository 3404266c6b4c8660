/*
 * Holds a status, a message and a list of addresses in ResultBean. Unlike AddressBean's single
 * address, each entry carries province_name and create_time but no city or town code, and most
 * fields can be changed in place through setters.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class AddressListBean {
    private String status;
    private String message;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Setters change this entry in place, so every holder of the same object sees the change.
     */
    public static class ResultBean {
        private String address;
        private String city_name;
        private String create_time;
        private String id;
        /**
         * The three flags are ints, so a flag that was never set reads as 0.
         */
        private int is_default;
        private int is_elevator;
        private int is_upstairs;
        private String mobile;
        private String name;
        private String province_name;
        private String town_name;

        public String getAddress() {
            return address;
        }

        /**
         * address, id, is_default, is_elevator, is_upstairs, mobile and name have setters; the
         * province, city and town names and create_time do not.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public void setIs_upstairs(int is_upstairs) {
            this.is_upstairs = is_upstairs;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getTown_name() {
            return town_name;
        }
    }
}
