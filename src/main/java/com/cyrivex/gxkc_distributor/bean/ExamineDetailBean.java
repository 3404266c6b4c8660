/*
 * Describes the detail of one reviewed record as a tree: a result holding totals, company
 * identity, a form header, invoice entries, linked order codes, product lines, scrapped product
 * lines and special notes. Amounts are mostly strings; sum_gross_profit is a double, and the
 * form's examine_type, refund_type, status and type are ints. Every member is read through a
 * getter with no setters, so the tree is filled from outside and only read by callers. Normal and
 * scrapped product lines share one type, so a scrapped entry exposes the same fields, including
 * scrap_num.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ExamineDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Root of the detail; form_list and every list field are null when unassigned, so code reading
     * product_list or invoice_main_list must check for null before iterating.
     */
    public static class ResultBean {
        private String all_total_money;
        private String company_id;
        private String company_name;
        /**
         * A single FormListBean object, not a list, carrying the header fields of the record.
         */
        private FormListBean form_list;
        private String invoice_all_money;
        private List<InvoiceMainBean> invoice_main_list;
        /**
         * is_have_scrap and is_house are string flags; an unassigned one reads null, which matches
         * none of the values a caller compares against.
         */
        private String is_have_scrap;
        private String is_house;
        private String logistics_total_money;
        private List<OrderCodeListBean> order_code_list;
        private List<ProductElseListBean> product_else_list;
        private List<ProductListBean> product_list;
        /**
         * Reuses ProductListBean, so scrapped lines expose the same getters as product_list;
         * nothing here checks is_have_scrap against whether this list is empty.
         */
        private List<ProductListBean> scrap_product_list;
        private String special_title;
        private List<SpecialsBean> specials;
        /**
         * The only double among the result's amounts; the other totals are strings, so combining
         * total_money "100.00" with 20.5 here needs Double.parseDouble first.
         */
        private double sum_gross_profit;
        private String total_money;
        private String user_type;
        private String year_total_money;

        public String getAll_total_money() {
            return all_total_money;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public FormListBean getForm_list() {
            return form_list;
        }

        public String getInvoice_all_money() {
            return invoice_all_money;
        }

        public List<InvoiceMainBean> getInvoice_main_list() {
            return invoice_main_list;
        }

        public String getIs_have_scrap() {
            return is_have_scrap;
        }

        public String getIs_house() {
            return is_house;
        }

        public String getLogistics_total_money() {
            return logistics_total_money;
        }

        public List<OrderCodeListBean> getOrder_code_list() {
            return order_code_list;
        }

        public List<ProductElseListBean> getProduct_else_list() {
            return product_else_list;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public List<ProductListBean> getScrap_product_list() {
            return scrap_product_list;
        }

        public String getSpecial_title() {
            return special_title;
        }

        public List<SpecialsBean> getSpecials() {
            return specials;
        }

        public double getSum_gross_profit() {
            return sum_gross_profit;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getYear_total_money() {
            return year_total_money;
        }

        /**
         * Header of the reviewed request; examine_type, refund_type, status and type are ints that
         * read 0 when unassigned, while money and remark fields are strings that read null.
         */
        public static class FormListBean {
            private String company_name;
            private String create_time;
            private String customer_address;
            private int examine_type;
            private String invoice_detail;
            private String invoice_file;
            private String is_admin;
            /**
             * The result holds its own logistics_total_money as well; the two are separate fields
             * and nothing here keeps them equal.
             */
            private String logistics_total_money;
            private String order_code;
            private String porder_id;
            private String receive_remark;
            private String refund_account;
            private String refund_money;
            private String refund_remark;
            private int refund_type;
            private String remarks;
            private String sales_name;
            private int status;
            private String total_money;
            private int type;

            public String getCompany_name() {
                return company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCustomer_address() {
                return customer_address;
            }

            public int getExamine_type() {
                return examine_type;
            }

            public String getInvoice_detail() {
                return invoice_detail;
            }

            public String getInvoice_file() {
                return invoice_file;
            }

            public String getIs_admin() {
                return is_admin;
            }

            public String getLogistics_total_money() {
                return logistics_total_money;
            }

            public String getOrder_code() {
                return order_code;
            }

            public String getPorder_id() {
                return porder_id;
            }

            public String getReceive_remark() {
                return receive_remark;
            }

            public String getRefund_account() {
                return refund_account;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getRefund_remark() {
                return refund_remark;
            }

            public int getRefund_type() {
                return refund_type;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getSales_name() {
                return sales_name;
            }

            public int getStatus() {
                return status;
            }

            public String getTotal_money() {
                return total_money;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * An invoice entry named by id and name; the result keeps invoice_all_money as a separate
         * string.
         */
        public static class InvoiceMainBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Pairs an order code with its porder_id; a list of these lets one detail name several
         * orders.
         */
        public static class OrderCodeListBean {
            private String order_code;
            private String porder_id;

            public String getOrder_code() {
                return order_code;
            }

            public String getPorder_id() {
                return porder_id;
            }
        }

        /**
         * Product lines held apart from product_list, with supply price and total as strings and
         * no gift, profit or scrap fields.
         */
        public static class ProductElseListBean {
            private String product_id;
            private String product_name;
            private String product_number;
            private String receive_product_remark;
            private String supply_price;
            private String supply_total_money;
            private String thumbnail_url;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_number() {
                return product_number;
            }

            public String getReceive_product_remark() {
                return receive_product_remark;
            }

            public String getSupply_price() {
                return supply_price;
            }

            public String getSupply_total_money() {
                return supply_total_money;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }
        }

        /**
         * One product line; quantities, prices and both gross-profit values are strings, so
         * comparing old_gross_profit with new_gross_profit as text would put "9" above "10", and
         * product_total_money and product_total_new_money are stored, not computed from price and
         * number.
         */
        public static class ProductListBean {
            private String gift_number;
            private String gift_remark;
            private String is_agency;
            private String new_gross_profit;
            private String old_gross_profit;
            private String product_id;
            private String product_name;
            private String product_number;
            private String product_price;
            private String product_total_money;
            private String product_total_new_money;
            /**
             * Kept as a string, so an unassigned scrap count reads null rather than 0.
             */
            private String scrap_num;
            private String show_detail;
            private String thumbnail_url;
            private String unit;

            public String getGift_number() {
                return gift_number;
            }

            public String getGift_remark() {
                return gift_remark;
            }

            public String getIs_agency() {
                return is_agency;
            }

            public String getNew_gross_profit() {
                return new_gross_profit;
            }

            public String getOld_gross_profit() {
                return old_gross_profit;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_number() {
                return product_number;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getProduct_total_money() {
                return product_total_money;
            }

            public String getProduct_total_new_money() {
                return product_total_new_money;
            }

            public String getScrap_num() {
                return scrap_num;
            }

            public String getShow_detail() {
                return show_detail;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * A title and content pair; the result holds a list of these beside its single
         * special_title string.
         */
        public static class SpecialsBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
