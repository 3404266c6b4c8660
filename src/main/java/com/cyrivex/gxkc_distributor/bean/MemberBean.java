package com.cyrivex.gxkc_distributor.bean;

public class MemberBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String address;
        private int application_number;
        private int can_see_protect_mobile;
        private String card_url;
        private String company_name;
        private String email;
        private String image_url;
        private int is_assigned_personnel;
        private String is_have_sales;
        private int is_platform_operation;
        private int is_platform_purchase;
        private int is_platform_sales;
        private int is_sales_leader;
        private int new_assign_number;
        private int new_register_number;
        private int no_read_datum_repertory_count;
        private int operation_examine_number;
        private int protect_num;
        private String real_name;
        private String role_id;
        private String role_name;
        private String sale_image_url;
        private String sale_name;
        private int stock_waring_number;
        private String store_num;
        private String username;

        public String getAddress() {
            return address;
        }

        public int getApplication_number() {
            return application_number;
        }

        public int getCan_see_protect_mobile() {
            return can_see_protect_mobile;
        }

        public String getCard_url() {
            return card_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEmail() {
            return email;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getIs_assigned_personnel() {
            return is_assigned_personnel;
        }

        public String getIs_have_sales() {
            return is_have_sales;
        }

        public int getIs_platform_operation() {
            return is_platform_operation;
        }

        public int getIs_platform_purchase() {
            return is_platform_purchase;
        }

        public int getIs_platform_sales() {
            return is_platform_sales;
        }

        public int getIs_sales_leader() {
            return is_sales_leader;
        }

        public int getNew_assign_number() {
            return new_assign_number;
        }

        public int getNew_register_number() {
            return new_register_number;
        }

        public int getNo_read_datum_repertory_count() {
            return no_read_datum_repertory_count;
        }

        public int getOperation_examine_number() {
            return operation_examine_number;
        }

        public int getProtect_num() {
            return protect_num;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getSale_image_url() {
            return sale_image_url;
        }

        public String getSale_name() {
            return sale_name;
        }

        public int getStock_waring_number() {
            return stock_waring_number;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getUsername() {
            return username;
        }
    }
}
