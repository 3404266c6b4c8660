/*
 * Holds an order's detail as a tree of plain mutable objects: the outer object carries message and
 * status strings beside a ResultBean, which holds order-level money, delivery, payment and flag
 * values plus a products list and a sales list, and each SalesBean in turn holds its own
 * shipOrders list. Every method in these five classes only stores or returns a field through a
 * paired getter and setter, so nothing is computed, validated or copied. All five classes
 * implement Serializable, so the whole tree can go through Java serialization as long as the List
 * objects placed in it are serializable too. Instances share nothing except the references a
 * caller passes into them.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. equals and hashCode are not overridden, so two instances with identical field
 * values compare unequal and hash apart, and sets or maps of these beans deduplicate by identity
 * only. No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping a field makes bytes written before that change fail to read back.
 */
public class OrderDetailBean implements Serializable  {

    /**
     * Kept as raw text with no interpretation here; any success test on message or status belongs
     * to the caller and must use String.equals, because == on strings compares references.
     */
    private String message;
    /**
     * Stays null until setResult is called, so a chain such as getResult().getProducts() throws
     * NullPointerException on an unset object; check each level before going deeper.
     */
    private ResultBean result;
    /**
     * This status is a String, while ResultBean, ProductsBean, SalesBean and ShipOrdersBean each
     * hold an int status, so code moved between levels needs a type change, not just a rename.
     */
    private String status;

    /**
     * Returns the field as stored, possibly null.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Stores the value as given; no trimming, length check or null check is done.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the held reference itself, so changes made through it appear in this object and in
     * every other holder of the same ResultBean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the given reference without copying; the same ResultBean can become reachable from
     * several parents, and a change through any of them is seen by all.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Returns whatever was last set, or null if setStatus was never called.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Overwrites the previous value; nothing records earlier values or checks the new one.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Order body. It is Serializable, and so are the ProductsBean and SalesBean its products and
     * sales lists hold.
     */
    public static class ResultBean implements Serializable {
        /**
         * Money held as text, unlike the Double amounts below, so arithmetic needs parsing first:
         * Double.parseDouble on "12.50" gives 12.5, and non-numeric text throws
         * NumberFormatException.
         */
        private String time_out_money;
        /**
         * int fields default to 0 when never set, so an unset flag or count cannot be told apart
         * from an explicit 0.
         */
        private int is_reissue;
        /**
         * Boxed Double amounts may be null; assigning one to a double, as in double x =
         * getAdditional_online_pay_money(), unboxes it and throws NullPointerException when
         * nothing was set.
         */
        private Double additional_online_pay_money;
        /**
         * Stored on its own; nothing here relates additional_online_total_money to
         * additional_online_pay_money, so keeping them consistent is the caller's job.
         */
        private Double additional_online_total_money;
        /**
         * Default 0 applies here too; only the value last passed to setIs_need_ask is ever
         * returned.
         */
        private int is_need_ask;
        /**
         * Order-level delivery_status is independent of the int status fields on each SalesBean
         * and item; nothing updates one from the others.
         */
        private int delivery_status;
        /**
         * Not derived from discount_money, coupon_money or any total; a caller that changes one of
         * these amounts must update the related ones itself.
         */
        private Double after_discount_total_money;
        /**
         * back_amount and backed_amount, like balance_amount and balanced_amount, are separate
         * fields with separate accessors, so reading one of a pair never yields the other.
         */
        private Double back_amount;
        private Double backed_amount;
        private Double balance_amount;
        private Double balanced_amount;
        /**
         * Nullable like the other Double amounts; test for null before doing arithmetic such as
         * company_amount plus coupon_money.
         */
        private Double company_amount;
        /**
         * Identifiers such as company_id, id, sales_id and order_code are plain strings with no
         * format or presence check.
         */
        private String company_id;
        private Double coupon_money;
        /**
         * Times are kept as text without parsing, so sorting them with String.compareTo only
         * follows time order when every value has the same fixed-width layout, which nothing here
         * enforces.
         */
        private String create_time;
        private String customer_name;
        /**
         * Address parts sit in separate fields; joining province, city, town and street address
         * into one line is left to the caller, and any part may be null.
         */
        private String delivery_address;
        private String delivery_city_name;
        /**
         * Kept as text, so leading zeros or separators survive exactly as set.
         */
        private String delivery_mobile;
        private String delivery_name;
        private String delivery_province_name;
        private String delivery_town_name;
        /**
         * One of several independent discount-like amounts; none of them is subtracted from any
         * total here.
         */
        private Double discount_money;
        /**
         * Flag-named fields mix types: enable_pay, is_have_score and is_out_stock are String while
         * is_check, is_over and the is_platform fields are int, so tests need equals for the
         * former and == for the latter.
         */
        private String enable_pay;
        private String id;
        private int is_check;
        private String is_have_score;
        /**
         * ProductsBean and ShipOrdersBean carry their own is_out_stock String; the three are set
         * independently and nothing keeps them in agreement.
         */
        private String is_out_stock;
        /**
         * Defaults to 0 like every int field here.
         */
        private int is_over;
        private int is_platform_document;
        private int is_platform_finance;
        private int is_platform_storesale;
        /**
         * is_refund also exists on each SalesBean; the order-level value is not computed from
         * them.
         */
        private int is_refund;
        private int is_xinhui_pay;
        /**
         * SalesBean has a field of the same name and type; this one is not summed from the sales
         * list, so any total across shipment groups has to be added up by the caller.
         */
        private String logistics_total_money;
        /**
         * Despite the name, stored as a String; parse it before comparing it numerically, since
         * "9" sorts after "10" as text.
         */
        private String max_xinhui_pay_number;
        private String order_code;
        private String order_desc;
        private String order_time;
        private String over_time;
        /**
         * pay_status and pay_type are bare ints with no constants or range check, so any value an
         * int can hold is accepted.
         */
        private int pay_status;
        private String pay_time;
        private int pay_type;
        /**
         * Not computed from products: two lines priced 10.0 with purchase_count 3 make 60.0 only
         * if the caller multiplies and sums; this field holds whatever was set.
         */
        private String product_total_money;
        private int receipt_status;
        private String refund_time;
        private String remark;
        private String sales_id;
        private String sales_name;
        /**
         * This int status differs in type from the outer OrderDetailBean status String, and it is
         * independent of the status held on each product and sales entry.
         */
        private int status;
        /**
         * Text like the other string totals; nothing adds product, logistics and express material
         * amounts into it.
         */
        private String total_money;
        private String total_express_material_cost;
        /**
         * May be null if never set, or empty; loops should check for null first. The list is held
         * by reference, so adding to the list from getProducts changes this bean.
         */
        private List<ProductsBean> products;
        /**
         * For the tree to serialize, the list object placed here must itself be serializable, as
         * ArrayList is; otherwise writing the outer object throws NotSerializableException.
         */
        private List<SalesBean> sales;

        /**
         * Returns the raw text; callers parse it before any arithmetic.
         */
        public String getTime_out_money() {
            return time_out_money;
        }

        public void setTime_out_money(String time_out_money) {
            this.time_out_money = time_out_money;
        }

        /**
         * 0 when never set.
         */
        public int getIs_reissue() {
            return is_reissue;
        }

        public void setIs_reissue(int is_reissue) {
            this.is_reissue = is_reissue;
        }

        /**
         * May return null; check before unboxing.
         */
        public Double getAdditional_online_pay_money() {
            return additional_online_pay_money;
        }

        public void setAdditional_online_pay_money(Double additional_online_pay_money) {
            this.additional_online_pay_money = additional_online_pay_money;
        }

        public Double getAdditional_online_total_money() {
            return additional_online_total_money;
        }

        public void setAdditional_online_total_money(Double additional_online_total_money) {
            this.additional_online_total_money = additional_online_total_money;
        }

        public int getIs_need_ask() {
            return is_need_ask;
        }

        public void setIs_need_ask(int is_need_ask) {
            this.is_need_ask = is_need_ask;
        }

        public int getDelivery_status() {
            return delivery_status;
        }

        public void setDelivery_status(int delivery_status) {
            this.delivery_status = delivery_status;
        }

        /**
         * May return null, and it is not recalculated when other amounts change.
         */
        public Double getAfter_discount_total_money() {
            return after_discount_total_money;
        }

        public void setAfter_discount_total_money(Double after_discount_total_money) {
            this.after_discount_total_money = after_discount_total_money;
        }

        public Double getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(Double back_amount) {
            this.back_amount = back_amount;
        }

        public Double getBacked_amount() {
            return backed_amount;
        }

        public void setBacked_amount(Double backed_amount) {
            this.backed_amount = backed_amount;
        }

        public Double getBalance_amount() {
            return balance_amount;
        }

        public void setBalance_amount(Double balance_amount) {
            this.balance_amount = balance_amount;
        }

        public Double getBalanced_amount() {
            return balanced_amount;
        }

        public void setBalanced_amount(Double balanced_amount) {
            this.balanced_amount = balanced_amount;
        }

        public Double getCompany_amount() {
            return company_amount;
        }

        public void setCompany_amount(Double company_amount) {
            this.company_amount = company_amount;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public Double getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(Double coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getDelivery_city_name() {
            return delivery_city_name;
        }

        public void setDelivery_city_name(String delivery_city_name) {
            this.delivery_city_name = delivery_city_name;
        }

        public String getDelivery_mobile() {
            return delivery_mobile;
        }

        public void setDelivery_mobile(String delivery_mobile) {
            this.delivery_mobile = delivery_mobile;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public void setDelivery_name(String delivery_name) {
            this.delivery_name = delivery_name;
        }

        public String getDelivery_province_name() {
            return delivery_province_name;
        }

        public void setDelivery_province_name(String delivery_province_name) {
            this.delivery_province_name = delivery_province_name;
        }

        public String getDelivery_town_name() {
            return delivery_town_name;
        }

        public void setDelivery_town_name(String delivery_town_name) {
            this.delivery_town_name = delivery_town_name;
        }

        public Double getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(Double discount_money) {
            this.discount_money = discount_money;
        }

        public String getEnable_pay() {
            return enable_pay;
        }

        public void setEnable_pay(String enable_pay) {
            this.enable_pay = enable_pay;
        }

        /**
         * The only identifier on this object; nothing checks that it is unique or non-null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getIs_have_score() {
            return is_have_score;
        }

        public void setIs_have_score(String is_have_score) {
            this.is_have_score = is_have_score;
        }

        public String getIs_out_stock() {
            return is_out_stock;
        }

        public void setIs_out_stock(String is_out_stock) {
            this.is_out_stock = is_out_stock;
        }

        public int getIs_over() {
            return is_over;
        }

        public void setIs_over(int is_over) {
            this.is_over = is_over;
        }

        public int getIs_platform_document() {
            return is_platform_document;
        }

        public void setIs_platform_document(int is_platform_document) {
            this.is_platform_document = is_platform_document;
        }

        public int getIs_platform_finance() {
            return is_platform_finance;
        }

        public void setIs_platform_finance(int is_platform_finance) {
            this.is_platform_finance = is_platform_finance;
        }

        public int getIs_platform_storesale() {
            return is_platform_storesale;
        }

        public void setIs_platform_storesale(int is_platform_storesale) {
            this.is_platform_storesale = is_platform_storesale;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        public int getIs_xinhui_pay() {
            return is_xinhui_pay;
        }

        public void setIs_xinhui_pay(int is_xinhui_pay) {
            this.is_xinhui_pay = is_xinhui_pay;
        }

        public String getLogistics_total_money() {
            return logistics_total_money;
        }

        public void setLogistics_total_money(String logistics_total_money) {
            this.logistics_total_money = logistics_total_money;
        }

        public String getMax_xinhui_pay_number() {
            return max_xinhui_pay_number;
        }

        public void setMax_xinhui_pay_number(String max_xinhui_pay_number) {
            this.max_xinhui_pay_number = max_xinhui_pay_number;
        }

        /**
         * Returned as set; the same code is stored separately on each SalesBean, ProductsBean and
         * ShipOrdersBean and may differ from this one.
         */
        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOrder_desc() {
            return order_desc;
        }

        public void setOrder_desc(String order_desc) {
            this.order_desc = order_desc;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOver_time() {
            return over_time;
        }

        public void setOver_time(String over_time) {
            this.over_time = over_time;
        }

        /**
         * Returns the stored int, 0 if never set.
         */
        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getProduct_total_money() {
            return product_total_money;
        }

        public void setProduct_total_money(String product_total_money) {
            this.product_total_money = product_total_money;
        }

        public int getReceipt_status() {
            return receipt_status;
        }

        public void setReceipt_status(int receipt_status) {
            this.receipt_status = receipt_status;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSales_id() {
            return sales_id;
        }

        public void setSales_id(String sales_id) {
            this.sales_id = sales_id;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        /**
         * Same name as OrderDetailBean.getStatus but returns int, not String.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotal_express_material_cost() {
            return total_express_material_cost;
        }

        public void setTotal_express_material_cost(String total_express_material_cost) {
            this.total_express_material_cost = total_express_material_cost;
        }

        /**
         * Parse before arithmetic; a null return means the value was never set.
         */
        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * Returns the stored list itself, not a copy, so sorting or filtering it in place reorders
         * this order's products for every other holder.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Replaces the reference only; the passed list is not copied, so later changes made by the
         * caller through it are seen here.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Live list, possibly null; each element's shipOrders may be null as well.
         */
        public List<SalesBean> getSales() {
            return sales;
        }

        /**
         * Stores the reference; passing null clears the groups, and later reads of getSales then
         * return null.
         */
        public void setSales(List<SalesBean> sales) {
            this.sales = sales;
        }

        /**
         * One line item of the order.
         */
        public static class ProductsBean implements Serializable {
            /**
             * Each line item keeps its own buyer_company_id, order_code and status, set
             * independently of the ResultBean that holds it, so they may differ from the parent's
             * values.
             */
            private String buyer_company_id;
            /**
             * Counts are int and default to 0; nothing relates delivery_num, gift_num and
             * purchase_count, so a quantity still to send, such as 5 purchased minus 2 delivered
             * giving 3, is computed by the caller.
             */
            private int delivery_num;
            private int gift_num;
            private String gl_company_id;
            private String house_id;
            private String id;
            private int is_acc_order;
            /**
             * String here even though the sibling flags is_acc_order, is_platform_pick and is_suit
             * are int.
             */
            private String is_out_stock;
            private int is_platform_pick;
            private int is_suit;
            private String order_code;
            private int order_type;
            private String pick_id;
            private String pick_time;
            private String porder_id;
            /**
             * price and average_unit_price are both nullable Double; a line total such as 12.5
             * times purchase_count 4 gives 50.0, but a null price throws NullPointerException when
             * unboxed in that product.
             */
            private Double price;
            private String product_id;
            private int product_type;
            /**
             * punit and unit are two independent text fields; nothing converts between them using
             * spec.
             */
            private String punit;
            private int purchase_count;
            private String sales_order_id;
            private int ship_type;
            private String shipment_product_suit_id;
            /**
             * An int with no range check; 0 when never set.
             */
            private int spec;
            private int split_store_house;
            private int status;
            private String suit_product_type;
            private String thumbnail_url;
            private String unit;
            private String wine_title;
            /**
             * Nullable, and not derived from price or the counts.
             */
            private Double average_unit_price;


            /**
             * ship_type and suit_product_type exist only on ProductsBean, not on ShipOrdersBean,
             * so code copying one line type into the other must drop them.
             */
            public int getShip_type() {
                return ship_type;
            }

            public void setShip_type(int ship_type) {
                this.ship_type = ship_type;
            }

            public String getSuit_product_type() {
                return suit_product_type;
            }

            public void setSuit_product_type(String suit_product_type) {
                this.suit_product_type = suit_product_type;
            }

            /**
             * Returns null when unset.
             */
            public Double getAverage_unit_price() {
            return average_unit_price;
        }

            public void setAverage_unit_price(Double average_unit_price) {
                this.average_unit_price = average_unit_price;
            }

            public String getBuyer_company_id() {
                return buyer_company_id;
            }

            public void setBuyer_company_id(String buyer_company_id) {
                this.buyer_company_id = buyer_company_id;
            }

            public int getDelivery_num() {
                return delivery_num;
            }

            public void setDelivery_num(int delivery_num) {
                this.delivery_num = delivery_num;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public String getGl_company_id() {
                return gl_company_id;
            }

            public void setGl_company_id(String gl_company_id) {
                this.gl_company_id = gl_company_id;
            }

            public String getHouse_id() {
                return house_id;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_acc_order() {
                return is_acc_order;
            }

            public void setIs_acc_order(int is_acc_order) {
                this.is_acc_order = is_acc_order;
            }

            public String getIs_out_stock() {
                return is_out_stock;
            }

            public void setIs_out_stock(String is_out_stock) {
                this.is_out_stock = is_out_stock;
            }

            public int getIs_platform_pick() {
                return is_platform_pick;
            }

            public void setIs_platform_pick(int is_platform_pick) {
                this.is_platform_pick = is_platform_pick;
            }

            public int getIs_suit() {
                return is_suit;
            }

            public void setIs_suit(int is_suit) {
                this.is_suit = is_suit;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public String getPick_id() {
                return pick_id;
            }

            public void setPick_id(String pick_id) {
                this.pick_id = pick_id;
            }

            public String getPick_time() {
                return pick_time;
            }

            public void setPick_time(String pick_time) {
                this.pick_time = pick_time;
            }

            public String getPorder_id() {
                return porder_id;
            }

            public void setPorder_id(String porder_id) {
                this.porder_id = porder_id;
            }

            /**
             * May return null; unbox only after a null check.
             */
            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public String getPunit() {
                return punit;
            }

            public void setPunit(String punit) {
                this.punit = punit;
            }

            /**
             * 0 when never set; a negative value is accepted as well.
             */
            public int getPurchase_count() {
                return purchase_count;
            }

            public void setPurchase_count(int purchase_count) {
                this.purchase_count = purchase_count;
            }

            public String getSales_order_id() {
                return sales_order_id;
            }

            public void setSales_order_id(String sales_order_id) {
                this.sales_order_id = sales_order_id;
            }

            public String getShipment_product_suit_id() {
                return shipment_product_suit_id;
            }

            public void setShipment_product_suit_id(String shipment_product_suit_id) {
                this.shipment_product_suit_id = shipment_product_suit_id;
            }

            public int getSpec() {
                return spec;
            }

            public void setSpec(int spec) {
                this.spec = spec;
            }

            public int getSplit_store_house() {
                return split_store_house;
            }

            public void setSplit_store_house(int split_store_house) {
                this.split_store_house = split_store_house;
            }

            /**
             * Independent of the parent ResultBean status.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Returned exactly as set, possibly null.
             */
            public String getWine_title() {
                return wine_title;
            }

            public void setWine_title(String wine_title) {
                this.wine_title = wine_title;
            }
        }

        /**
         * One shipment group of the order, holding its own shipOrders list.
         */
        public static class SalesBean implements Serializable {
            /**
             * Each shipment group carries its own order_code, status, pay_type, receipt_status and
             * refund fields, set separately from the same-named ResultBean fields and not checked
             * against them.
             */
            private String address_id;
            /**
             * Its accessors are getAndling_charges_cost and setAndling_charges_cost, so any
             * mapping by property name must use this exact spelling.
             */
            private Double andling_charges_cost;
            private String city_name;
            private String delivery_place;
            private String delivery_time;
            private String delivery_type;
            /**
             * Most cost fields in this class are String while andling_charges_cost, system_quote
             * and tray_cost are Double, so summing every cost needs parsing for the former and
             * null checks for the latter.
             */
            private String delivery_up_door_cost;
            private String delivery_url;
            private String express_material_cost;
            private String freight_cost;
            private String id;
            /**
             * Flag-named fields mix types: is_elevator, is_express, is_package_film, is_unloading
             * and is_upstairs are String, while is_refund, is_reissue and is_tray are int.
             */
            private String is_elevator;
            private String is_express;
            private String is_package_film;
            private int is_refund;
            private int is_reissue;
            private int is_tray;
            private String is_unloading;
            private String is_upstairs;
            private String logistics_code;
            private String logistics_id;
            private String logistics_pay_type;
            /**
             * Same name and type as the ResultBean field, with no link between the two values.
             */
            private String logistics_total_money;
            private String material_cost;
            private String material_desc;
            private String order_code;
            /**
             * A bare int with no range check, 0 when unset.
             */
            private int ownership;
            private String package_film_cost;
            private String pay_time;
            private int pay_type;
            private String pick_up_door_cost;
            private String point_id;
            private String point_info;
            /**
             * Not summed from this group's shipOrders; each value is simply stored.
             */
            private String product_total_money;
            private String province_name;
            private int receipt_status;
            private String refund_time;
            private String self_raising_cost;
            private int status;
            private String stock_address;
            private String stock_simple_address;
            private Double system_quote;
            /**
             * Not derived from shipOrders; adding each ShipOrdersBean purchase_count, for example
             * 2 plus 3 giving 5, is the caller's job if the two must match.
             */
            private int total_num;
            private String transport_max_day;
            private Double tray_cost;
            /**
             * tray_num and tray_cost are independent; nothing multiplies them or checks either
             * against is_tray.
             */
            private int tray_num;
            /**
             * Nested list, may be null; held by reference like the lists on ResultBean, and its
             * elements must be serializable for the tree to serialize, which ShipOrdersBean is.
             */
            private List<ShipOrdersBean> shipOrders;

            public int getIs_reissue() {
                return is_reissue;
            }

            public void setIs_reissue(int is_reissue) {
                this.is_reissue = is_reissue;
            }

            public int getOwnership() {
                return ownership;
            }

            public void setOwnership(int ownership) {
                this.ownership = ownership;
            }

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            /**
             * May return null; check before unboxing.
             */
            public Double getAndling_charges_cost() {
                return andling_charges_cost;
            }

            public void setAndling_charges_cost(Double andling_charges_cost) {
                this.andling_charges_cost = andling_charges_cost;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getDelivery_place() {
                return delivery_place;
            }

            public void setDelivery_place(String delivery_place) {
                this.delivery_place = delivery_place;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getDelivery_up_door_cost() {
                return delivery_up_door_cost;
            }

            public void setDelivery_up_door_cost(String delivery_up_door_cost) {
                this.delivery_up_door_cost = delivery_up_door_cost;
            }

            public String getDelivery_url() {
                return delivery_url;
            }

            public void setDelivery_url(String delivery_url) {
                this.delivery_url = delivery_url;
            }

            public String getExpress_material_cost() {
                return express_material_cost;
            }

            public void setExpress_material_cost(String express_material_cost) {
                this.express_material_cost = express_material_cost;
            }

            public String getFreight_cost() {
                return freight_cost;
            }

            public void setFreight_cost(String freight_cost) {
                this.freight_cost = freight_cost;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_elevator() {
                return is_elevator;
            }

            public void setIs_elevator(String is_elevator) {
                this.is_elevator = is_elevator;
            }

            public String getIs_express() {
                return is_express;
            }

            public void setIs_express(String is_express) {
                this.is_express = is_express;
            }

            public String getIs_package_film() {
                return is_package_film;
            }

            public void setIs_package_film(String is_package_film) {
                this.is_package_film = is_package_film;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public int getIs_tray() {
                return is_tray;
            }

            public void setIs_tray(int is_tray) {
                this.is_tray = is_tray;
            }

            public String getIs_unloading() {
                return is_unloading;
            }

            public void setIs_unloading(String is_unloading) {
                this.is_unloading = is_unloading;
            }

            public String getIs_upstairs() {
                return is_upstairs;
            }

            public void setIs_upstairs(String is_upstairs) {
                this.is_upstairs = is_upstairs;
            }

            public String getLogistics_code() {
                return logistics_code;
            }

            public void setLogistics_code(String logistics_code) {
                this.logistics_code = logistics_code;
            }

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public String getLogistics_pay_type() {
                return logistics_pay_type;
            }

            public void setLogistics_pay_type(String logistics_pay_type) {
                this.logistics_pay_type = logistics_pay_type;
            }

            public String getLogistics_total_money() {
                return logistics_total_money;
            }

            public void setLogistics_total_money(String logistics_total_money) {
                this.logistics_total_money = logistics_total_money;
            }

            public String getMaterial_cost() {
                return material_cost;
            }

            public void setMaterial_cost(String material_cost) {
                this.material_cost = material_cost;
            }

            public String getMaterial_desc() {
                return material_desc;
            }

            public void setMaterial_desc(String material_desc) {
                this.material_desc = material_desc;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getPackage_film_cost() {
                return package_film_cost;
            }

            public void setPackage_film_cost(String package_film_cost) {
                this.package_film_cost = package_film_cost;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getPick_up_door_cost() {
                return pick_up_door_cost;
            }

            public void setPick_up_door_cost(String pick_up_door_cost) {
                this.pick_up_door_cost = pick_up_door_cost;
            }

            public String getPoint_id() {
                return point_id;
            }

            public void setPoint_id(String point_id) {
                this.point_id = point_id;
            }

            public String getPoint_info() {
                return point_info;
            }

            public void setPoint_info(String point_info) {
                this.point_info = point_info;
            }

            public String getProduct_total_money() {
                return product_total_money;
            }

            public void setProduct_total_money(String product_total_money) {
                this.product_total_money = product_total_money;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public int getReceipt_status() {
                return receipt_status;
            }

            public void setReceipt_status(int receipt_status) {
                this.receipt_status = receipt_status;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public void setRefund_time(String refund_time) {
                this.refund_time = refund_time;
            }

            public String getSelf_raising_cost() {
                return self_raising_cost;
            }

            public void setSelf_raising_cost(String self_raising_cost) {
                this.self_raising_cost = self_raising_cost;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStock_address() {
                return stock_address;
            }

            public void setStock_address(String stock_address) {
                this.stock_address = stock_address;
            }

            public String getStock_simple_address() {
                return stock_simple_address;
            }

            public void setStock_simple_address(String stock_simple_address) {
                this.stock_simple_address = stock_simple_address;
            }

            /**
             * Nullable Double, returned as stored.
             */
            public Double getSystem_quote() {
                return system_quote;
            }

            public void setSystem_quote(Double system_quote) {
                this.system_quote = system_quote;
            }

            /**
             * 0 when never set, whatever the shipOrders list holds.
             */
            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            public String getTransport_max_day() {
                return transport_max_day;
            }

            public void setTransport_max_day(String transport_max_day) {
                this.transport_max_day = transport_max_day;
            }

            public Double getTray_cost() {
                return tray_cost;
            }

            public void setTray_cost(Double tray_cost) {
                this.tray_cost = tray_cost;
            }

            public int getTray_num() {
                return tray_num;
            }

            public void setTray_num(int tray_num) {
                this.tray_num = tray_num;
            }

            /**
             * Returns the live list, so edits through it change this group.
             */
            public List<ShipOrdersBean> getShipOrders() {
                return shipOrders;
            }

            /**
             * Stores the reference without copying.
             */
            public void setShipOrders(List<ShipOrdersBean> shipOrders) {
                this.shipOrders = shipOrders;
            }

            /**
             * Line item inside a shipment group. It largely mirrors ProductsBean but carries
             * suit_product_name in place of suit_product_type and ship_type. The two classes are
             * not interchangeable.
             */
            public static class ShipOrdersBean implements Serializable {
                /**
                 * Nullable like price; neither is derived from the counts.
                 */
                private Double average_unit_price;
                private String buyer_company_id;
                /**
                 * int counts default to 0, and nothing relates them to one another or to the
                 * SalesBean total_num.
                 */
                private int delivery_num;
                private int gift_num;
                private String gl_company_id;
                private String house_id;
                private String id;
                private int is_acc_order;
                /**
                 * String, while the neighbouring flags is_acc_order, is_platform_pick and is_suit
                 * are int.
                 */
                private String is_out_stock;
                private int is_platform_pick;
                private int is_suit;
                private String order_code;
                private int order_type;
                private String pick_id;
                private String pick_time;
                private String porder_id;
                private Double price;
                private String product_id;
                private int product_type;
                private String punit;
                private int purchase_count;
                private String sales_order_id;
                private int spec;
                private int split_store_house;
                private int status;
                /**
                 * Exists on this class but not on ProductsBean, so building one of these from a
                 * ProductsBean leaves it null unless set explicitly.
                 */
                private String suit_product_name;
                private String thumbnail_url;
                private String unit;
                private String wine_title;

                public Double getAverage_unit_price() {
                    return average_unit_price;
                }

                public void setAverage_unit_price(Double average_unit_price) {
                    this.average_unit_price = average_unit_price;
                }

                public String getBuyer_company_id() {
                    return buyer_company_id;
                }

                public void setBuyer_company_id(String buyer_company_id) {
                    this.buyer_company_id = buyer_company_id;
                }

                public int getDelivery_num() {
                    return delivery_num;
                }

                public void setDelivery_num(int delivery_num) {
                    this.delivery_num = delivery_num;
                }

                public int getGift_num() {
                    return gift_num;
                }

                public void setGift_num(int gift_num) {
                    this.gift_num = gift_num;
                }

                public String getGl_company_id() {
                    return gl_company_id;
                }

                public void setGl_company_id(String gl_company_id) {
                    this.gl_company_id = gl_company_id;
                }

                public String getHouse_id() {
                    return house_id;
                }

                public void setHouse_id(String house_id) {
                    this.house_id = house_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_acc_order() {
                    return is_acc_order;
                }

                public void setIs_acc_order(int is_acc_order) {
                    this.is_acc_order = is_acc_order;
                }

                public String getIs_out_stock() {
                    return is_out_stock;
                }

                public void setIs_out_stock(String is_out_stock) {
                    this.is_out_stock = is_out_stock;
                }

                public int getIs_platform_pick() {
                    return is_platform_pick;
                }

                public void setIs_platform_pick(int is_platform_pick) {
                    this.is_platform_pick = is_platform_pick;
                }

                public int getIs_suit() {
                    return is_suit;
                }

                public void setIs_suit(int is_suit) {
                    this.is_suit = is_suit;
                }

                public String getOrder_code() {
                    return order_code;
                }

                public void setOrder_code(String order_code) {
                    this.order_code = order_code;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public String getPick_id() {
                    return pick_id;
                }

                public void setPick_id(String pick_id) {
                    this.pick_id = pick_id;
                }

                public String getPick_time() {
                    return pick_time;
                }

                public void setPick_time(String pick_time) {
                    this.pick_time = pick_time;
                }

                public String getPorder_id() {
                    return porder_id;
                }

                public void setPorder_id(String porder_id) {
                    this.porder_id = porder_id;
                }

                /**
                 * May return null; unbox only after a null check.
                 */
                public Double getPrice() {
                    return price;
                }

                public void setPrice(Double price) {
                    this.price = price;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public int getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(int product_type) {
                    this.product_type = product_type;
                }

                public String getPunit() {
                    return punit;
                }

                public void setPunit(String punit) {
                    this.punit = punit;
                }

                public int getPurchase_count() {
                    return purchase_count;
                }

                public void setPurchase_count(int purchase_count) {
                    this.purchase_count = purchase_count;
                }

                public String getSales_order_id() {
                    return sales_order_id;
                }

                public void setSales_order_id(String sales_order_id) {
                    this.sales_order_id = sales_order_id;
                }

                public int getSpec() {
                    return spec;
                }

                public void setSpec(int spec) {
                    this.spec = spec;
                }

                public int getSplit_store_house() {
                    return split_store_house;
                }

                public void setSplit_store_house(int split_store_house) {
                    this.split_store_house = split_store_house;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * Returns null when never set.
                 */
                public String getSuit_product_name() {
                    return suit_product_name;
                }

                public void setSuit_product_name(String suit_product_name) {
                    this.suit_product_name = suit_product_name;
                }

                public String getThumbnail_url() {
                    return thumbnail_url;
                }

                public void setThumbnail_url(String thumbnail_url) {
                    this.thumbnail_url = thumbnail_url;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getWine_title() {
                    return wine_title;
                }

                public void setWine_title(String wine_title) {
                    this.wine_title = wine_title;
                }
            }
        }
    }
}
