/*
 * Wraps a member profile in a single ResultBean reached through getResult. The outer object holds
 * only that reference, which stays null until set, so reads of profile fields should check
 * getResult for null first. ResultBean is a flat mutable record that mixes String and int fields.
 * Each field has a plain getter and setter with no checks or conversions, so any value, including
 * a negative int or a null string, is stored as given.
 */
package com.cyrivex.gxkc_distributor.bean;

public class MemberBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole ResultBean reference; passing null makes getResult return null.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Flat profile record; int fields start at 0 and String fields at null, so an unset int and a
     * stored 0 look the same to callers.
     */
    public static class ResultBean {
        private String address;
        /**
         * Stored as an int; the setter accepts a negative value unchanged.
         */
        private int application_number;
        /**
         * Int flag with no range check; nothing in the class limits it to 0 or 1.
         */
        private int can_see_protect_mobile;
        /**
         * card_url, image_url and sale_image_url are plain strings; nothing here checks their
         * format.
         */
        private String card_url;
        private String company_name;
        private String email;
        private String image_url;
        /**
         * is_assigned_personnel is an int flag; 0 is both its default and a value it can hold.
         */
        private int is_assigned_personnel;
        /**
         * Unlike the other is_ fields this one is a String, so callers compare it as text with
         * equals, and it may be null.
         */
        private String is_have_sales;
        /**
         * The is_platform_ flags and is_sales_leader are independent ints; nothing here keeps them
         * mutually exclusive.
         */
        private int is_platform_operation;
        private int is_platform_purchase;
        private int is_platform_sales;
        private int is_sales_leader;
        /**
         * new_assign_number and new_register_number default to 0 when never set, the same as a
         * stored zero.
         */
        private int new_assign_number;
        private int new_register_number;
        /**
         * no_read_datum_repertory_count is a plain int counter; its setter accepts any value,
         * including negative ones.
         */
        private int no_read_datum_repertory_count;
        private int operation_examine_number;
        private int protect_num;
        private String real_name;
        /**
         * role_id is held as a String, so equality checks need equals rather than ==.
         */
        private String role_id;
        private String role_name;
        private String sale_image_url;
        /**
         * The sale_ fields and sales_id are independent strings; setting one does not fill the
         * others.
         */
        private String sale_mobile;
        private String sale_name;
        private String sales_id;
        /**
         * Spelled stock_waring_number; renaming the field would also change the getter and setter
         * names that callers use.
         */
        private int stock_waring_number;
        /**
         * store_num is a String while the other counts are ints, so it must be parsed before
         * arithmetic and may be null.
         */
        private String store_num;
        /**
         * username and real_name are independent; neither is derived from the other.
         */
        private String username;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getApplication_number() {
            return application_number;
        }

        public void setApplication_number(int application_number) {
            this.application_number = application_number;
        }

        public int getCan_see_protect_mobile() {
            return can_see_protect_mobile;
        }

        public void setCan_see_protect_mobile(int can_see_protect_mobile) {
            this.can_see_protect_mobile = can_see_protect_mobile;
        }

        public String getCard_url() {
            return card_url;
        }

        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getIs_assigned_personnel() {
            return is_assigned_personnel;
        }

        public void setIs_assigned_personnel(int is_assigned_personnel) {
            this.is_assigned_personnel = is_assigned_personnel;
        }

        public String getIs_have_sales() {
            return is_have_sales;
        }

        public void setIs_have_sales(String is_have_sales) {
            this.is_have_sales = is_have_sales;
        }

        public int getIs_platform_operation() {
            return is_platform_operation;
        }

        public void setIs_platform_operation(int is_platform_operation) {
            this.is_platform_operation = is_platform_operation;
        }

        public int getIs_platform_purchase() {
            return is_platform_purchase;
        }

        public void setIs_platform_purchase(int is_platform_purchase) {
            this.is_platform_purchase = is_platform_purchase;
        }

        public int getIs_platform_sales() {
            return is_platform_sales;
        }

        public void setIs_platform_sales(int is_platform_sales) {
            this.is_platform_sales = is_platform_sales;
        }

        public int getIs_sales_leader() {
            return is_sales_leader;
        }

        public void setIs_sales_leader(int is_sales_leader) {
            this.is_sales_leader = is_sales_leader;
        }

        public int getNew_assign_number() {
            return new_assign_number;
        }

        public void setNew_assign_number(int new_assign_number) {
            this.new_assign_number = new_assign_number;
        }

        public int getNew_register_number() {
            return new_register_number;
        }

        public void setNew_register_number(int new_register_number) {
            this.new_register_number = new_register_number;
        }

        public int getNo_read_datum_repertory_count() {
            return no_read_datum_repertory_count;
        }

        public void setNo_read_datum_repertory_count(int no_read_datum_repertory_count) {
            this.no_read_datum_repertory_count = no_read_datum_repertory_count;
        }

        public int getOperation_examine_number() {
            return operation_examine_number;
        }

        public void setOperation_examine_number(int operation_examine_number) {
            this.operation_examine_number = operation_examine_number;
        }

        public int getProtect_num() {
            return protect_num;
        }

        public void setProtect_num(int protect_num) {
            this.protect_num = protect_num;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getSale_image_url() {
            return sale_image_url;
        }

        public void setSale_image_url(String sale_image_url) {
            this.sale_image_url = sale_image_url;
        }

        public String getSale_mobile() {
            return sale_mobile;
        }

        public void setSale_mobile(String sale_mobile) {
            this.sale_mobile = sale_mobile;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }

        public String getSales_id() {
            return sales_id;
        }

        public void setSales_id(String sales_id) {
            this.sales_id = sales_id;
        }

        public int getStock_waring_number() {
            return stock_waring_number;
        }

        public void setStock_waring_number(int stock_waring_number) {
            this.stock_waring_number = stock_waring_number;
        }

        public String getStore_num() {
            return store_num;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
