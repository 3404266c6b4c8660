/*
 * Holds the reply for confirming a cart order, nested three deep. A result holds address, company
 * and order code. Its list of sales entries each carry location, int flags and boxed cost fields,
 * and inside each sale a list of ship-order lines holds price, spec and stock details. Data is
 * reached downward by getters: getResult, then getSales, then getShipOrders on each sale. All four
 * classes only store and return values and compute or check nothing.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class EnsureShoppingBean {

    /**
     * message : 获取成功
     * result : {"address_id":4,"company_id":"40288c8870f9ff0f0170fa63df3f0008","is_special_address":0,"order_code":"345","sales":[{"balance_price":222,"city":320206,"city_name":"无锡市","id":"2c9072c8750007860175002abb680002","is_delivery_up_door_cost_need_ask":1,"is_elevator":0,"is_express_cost_need_ask":0,"is_only_express":0,"is_provide_unloading":0,"is_remote":0,"is_same_city":0,"is_self_raising_cost_need_ask":1,"is_tray":0,"is_unloading":0,"is_upstairs":0,"logistics_id":"ff8080816dc323cc016e0f324c0c0003","num":6,"order_code":"345-15-20-14300605-0001","pickUpChargeCost":0,"price":15.02,"product_id":"2c9072b36aeea378016c3ff1faca0002","product_total_money":0,"province":320000,"province_name":"江苏省","shipOrders":[{"balance_price":222,"company_id":"40288c8870f9ff0f0170fa63df3f0008","goods_id":"02b2def5f3b8437ba5c18d097420b800","id":"2c9072c8750007860175002ab2860001","order_num":1,"order_type":0,"pickUpChargeCost":0,"price":85,"product_id":"2c9072c875ec466e017609b348150001","spec":108,"stock_id":"087dae3e-0b22-4e64-a0d1-aaba95b5f70b","unit":"g","wine_title":"中华牌高端白奐老白干"}],"stock_simple_address":""},{"balance_price":240,"city":330326,"city_name":"温州市","id":"2c9072c8750007860175002abb670003","is_delivery_up_door_cost_need_ask":1,"is_elevator":0,"is_express_cost_need_ask":0,"is_only_express":0,"is_provide_unloading":0,"is_remote":0,"is_same_city":0,"is_self_raising_cost_need_ask":1,"is_tray":0,"is_unloading":0,"is_upstairs":0,"logistics_id":"ff8080816dc323cc016e0f3254410004","num":24,"order_code":"345-15-20-14300605-0002","pickUpChargeCost":0,"price":26.27,"product_id":"2c9072b36aeea378016c3ff1faca0002","product_total_money":0,"province":330000,"province_name":"浙江省","shipOrders":[{"balance_price":240,"company_id":"40288c8870f9ff0f0170fa63df3f0008","goods_id":"02b2def5f3b8437ba5c18d097420b800","id":"2c9072c8750007860175002ab2860002","order_num":1,"order_type":0,"pickUpChargeCost":0,"price":86,"product_id":"2c9072c875ec466e017609b348150001","spec":108,"stock_id":"087dae3e-0b22-4e64-a0d1-aaba95b5f70b","unit":"g","wine_title":"中华牌高端白奐老白干"}],"stock_simple_address":""}]}
     * status : ok
     */
    private String message;
    /**
     * Null until setResult runs, and each nested list below it can also be null, so each level
     * needs its own check before iteration.
     */
    private ResultBean result;
    /**
     * Text status; the sample shows ok.
     */
    private String status;
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole nested result; nothing is merged with an earlier one.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Top-level order data; sales is a list, and the sample has two entries, each with its own
     * ship-order list.
     */
    public static class ResultBean {
        /**
         * address_id : 4
         * company_id : 40288c8870f9ff0f0170fa63df3f0008
         * is_special_address : 0
         * order_code : 345
         * sales : [{"balance_price":222,"city":320206,"city_name":"无锡市","id":"2c9072c8750007860175002abb680002","is_delivery_up_door_cost_need_ask":1,"is_elevator":0,"is_express_cost_need_ask":0,"is_only_express":0,"is_provide_unloading":0,"is_remote":0,"is_same_city":0,"is_self_raising_cost_need_ask":1,"is_tray":0,"is_unloading":0,"is_upstairs":0,"logistics_id":"ff8080816dc323cc016e0f324c0c0003","num":6,"order_code":"345-15-20-14300605-0001","pickUpChargeCost":0,"price":15.02,"product_id":"2c9072b36aeea378016c3ff1faca0002","product_total_money":0,"province":320000,"province_name":"江苏省","shipOrders":[{"balance_price":222,"company_id":"40288c8870f9ff0f0170fa63df3f0008","goods_id":"02b2def5f3b8437ba5c18d097420b800","id":"2c9072c8750007860175002ab2860001","order_num":1,"order_type":0,"pickUpChargeCost":0,"price":85,"product_id":"2c9072c875ec466e017609b348150001","spec":108,"stock_id":"087dae3e-0b22-4e64-a0d1-aaba95b5f70b","unit":"g","wine_title":"中华牌高端白奐老白干"}],"stock_simple_address":""},{"balance_price":240,"city":330326,"city_name":"温州市","id":"2c9072c8750007860175002abb670003","is_delivery_up_door_cost_need_ask":1,"is_elevator":0,"is_express_cost_need_ask":0,"is_only_express":0,"is_provide_unloading":0,"is_remote":0,"is_same_city":0,"is_self_raising_cost_need_ask":1,"is_tray":0,"is_unloading":0,"is_upstairs":0,"logistics_id":"ff8080816dc323cc016e0f3254410004","num":24,"order_code":"345-15-20-14300605-0002","pickUpChargeCost":0,"price":26.27,"product_id":"2c9072b36aeea378016c3ff1faca0002","product_total_money":0,"province":330000,"province_name":"浙江省","shipOrders":[{"balance_price":240,"company_id":"40288c8870f9ff0f0170fa63df3f0008","goods_id":"02b2def5f3b8437ba5c18d097420b800","id":"2c9072c8750007860175002ab2860002","order_num":1,"order_type":0,"pickUpChargeCost":0,"price":86,"product_id":"2c9072c875ec466e017609b348150001","spec":108,"stock_id":"087dae3e-0b22-4e64-a0d1-aaba95b5f70b","unit":"g","wine_title":"中华牌高端白奐老白干"}],"stock_simple_address":""}]
         */

        private String address_id;
        /**
         * Company id text; in the sample, every ship-order line repeats this value in its own
         * company_id.
         */
        private String company_id;
        /**
         * coupon_num is absent from the sample and reads 0 when not sent.
         */
        private int coupon_num;
        /**
         * is_special_address is 0 in the sample; as an int it also reads 0 when unset, so the two
         * cases look alike.
         */
        private int is_special_address;
        /**
         * In the sample, each sale's order_code begins with this value followed by
         * hyphen-separated parts, so the two codes are related but not equal.
         */
        private String order_code;
        /**
         * Null until setSales runs; iterate it only after a null check.
         */
        private List<SalesBean> sales;

        /**
         * Returns text although the sample sends address_id as the bare number 4, so reading it
         * needs number-to-text conversion; compare it with equals, not ==.
         */
        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public int getIs_special_address() {
            return is_special_address;
        }

        public void setIs_special_address(int is_special_address) {
            this.is_special_address = is_special_address;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public List<SalesBean> getSales() {
            return sales;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getSales.
         */
        public void setSales(List<SalesBean> sales) {
            this.sales = sales;
        }

        /**
         * One sales entry: location by numeric code and name, int flags, boxed cost fields and the
         * ship-order lines. Only the declared fields are held. Sample keys at this level that have
         * no field here, such as balance_price, price, id, product_id and pickUpChargeCost, have
         * nowhere to go in this class.
         */
        public static class SalesBean {
            /**
             * balance_price : 222
             * city : 320206
             * city_name : 无锡市
             * id : 2c9072c8750007860175002abb680002
             * is_delivery_up_door_cost_need_ask : 1
             * is_elevator : 0
             * is_express_cost_need_ask : 0
             * is_only_express : 0
             * is_provide_unloading : 0
             * is_remote : 0
             * is_same_city : 0
             * is_self_raising_cost_need_ask : 1
             * is_tray : 0
             * is_unloading : 0
             * is_upstairs : 0
             * logistics_id : ff8080816dc323cc016e0f324c0c0003
             * num : 6
             * order_code : 345-15-20-14300605-0001
             * pickUpChargeCost : 0
             * price : 15.02
             * product_id : 2c9072b36aeea378016c3ff1faca0002
             * product_total_money : 0
             * province : 320000
             * province_name : 江苏省
             * shipOrders : [{"balance_price":222,"company_id":"40288c8870f9ff0f0170fa63df3f0008","goods_id":"02b2def5f3b8437ba5c18d097420b800","id":"2c9072c8750007860175002ab2860001","order_num":1,"order_type":0,"pickUpChargeCost":0,"price":85,"product_id":"2c9072c875ec466e017609b348150001","spec":108,"stock_id":"087dae3e-0b22-4e64-a0d1-aaba95b5f70b","unit":"g","wine_title":"中华牌高端白奐老白干"}]
             * stock_simple_address :
             */

            private Double advance_express_cost;
            /**
             * Numeric code paired with the display text in city_name; province and province_name
             * follow the same pattern.
             */
            private int city;
            /**
             * The sample gives names for both city and province alongside the codes, so display
             * needs no code lookup.
             */
            private String city_name;
            /**
             * Boxed cost fields such as this one are absent from the sample and stay null when not
             * sent; unboxing a null one to double throws NullPointerException, so check before
             * arithmetic.
             */
            private Double delivery_up_door_cost;
            private Double express_cost;
            private Double insurance_cost;
            /**
             * is_allow_express and is_proposal_express are absent from the sample, so as ints they
             * read 0 when not sent.
             */
            private int is_allow_express;
            /**
             * An int here, while CostBean keeps is_ask_price as a Double; an int cannot hold null,
             * so a missing value and 0 read the same.
             */
            private int is_ask_price;
            /**
             * Flags from here through is_upstairs are ints, 0 or 1 where the sample has them; none
             * are booleans, so compare them with == 1 or == 0.
             */
            private int is_delivery_up_door_cost_need_ask;
            /**
             * is_elevator and is_upstairs sit beside separate upstairs_yes_elevator_cost and
             * upstairs_no_elevator_cost fields, and this class does not choose between those costs
             * from the flags.
             */
            private int is_elevator;
            private int is_express_cost_need_ask;
            private int is_only_express;
            private int is_proposal_express;
            private int is_provide_unloading;
            private int is_remote;
            private int is_same_city;
            private int is_self_raising_cost_need_ask;
            /**
             * is_tray is a flag, while tray_num and tray_cost further down carry a count and a
             * cost; nothing ties them together here.
             */
            private int is_tray;
            private int is_unloading;
            private int is_upstairs;
            /**
             * Differs between the two sample sales, so each sale carries its own logistics id.
             */
            private String logistics_id;
            private Double material_cost;
            private Double no_upstairs_cost;
            /**
             * Quantity as an int, 6 and 24 in the two sample entries, and 0 when unset.
             */
            private int num;
            /**
             * Per-sale code; in the sample, the two sales share a prefix and end in -0001 and
             * -0002.
             */
            private String order_code;
            /**
             * product_total_money is 0 in the sample; as a boxed Double it is 0.0 when sent and
             * null when not.
             */
            private Double product_total_money;
            private int province;
            private String province_name;
            private Double self_raising_cost;
            /**
             * serial_no is absent from this sample, while CostBean's sample shows it as an empty
             * string, so callers handle both null and empty.
             */
            private String serial_no;
            /**
             * Empty string in both sample entries, so an empty value is a normal case for display.
             */
            private String stock_simple_address;
            /**
             * Boxed like the costs, so null when not sent.
             */
            private Double weight;
            private Double tray_cost;
            /**
             * tray_num is an int and reads 0 when unset, while tray_cost beside it is null when
             * unset.
             */
            private int tray_num;
            /**
             * Two upstairs costs that depend on the elevator case, both boxed and both null when
             * not sent.
             */
            private Double upstairs_no_elevator_cost;
            private Double upstairs_yes_elevator_cost;
            /**
             * is_distinguish_freight_type is absent from the sample and reads 0 when unset.
             */
            private int is_distinguish_freight_type;
            /**
             * Null until setShipOrders runs; the sample shows one line per sale, but as a list it
             * can hold more.
             */
            private List<ShipOrdersBean> shipOrders;
            /**
             * Returns null when no value was set, as each Double getter in this class does.
             */
            public Double getAdvance_express_cost() {
                return advance_express_cost;
            }

            public void setAdvance_express_cost(Double advance_express_cost) {
                this.advance_express_cost = advance_express_cost;
            }

            public int getIs_distinguish_freight_type() {
                return is_distinguish_freight_type;
            }

            public void setIs_distinguish_freight_type(int is_distinguish_freight_type) {
                this.is_distinguish_freight_type = is_distinguish_freight_type;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public Double getDelivery_up_door_cost() {
                return delivery_up_door_cost;
            }

            public void setDelivery_up_door_cost(Double delivery_up_door_cost) {
                this.delivery_up_door_cost = delivery_up_door_cost;
            }

            public Double getExpress_cost() {
                return express_cost;
            }

            public void setExpress_cost(Double express_cost) {
                this.express_cost = express_cost;
            }

            public Double getInsurance_cost() {
                return insurance_cost;
            }

            public void setInsurance_cost(Double insurance_cost) {
                this.insurance_cost = insurance_cost;
            }

            public int getIs_allow_express() {
                return is_allow_express;
            }

            public void setIs_allow_express(int is_allow_express) {
                this.is_allow_express = is_allow_express;
            }

            public int getIs_ask_price() {
                return is_ask_price;
            }

            public void setIs_ask_price(int is_ask_price) {
                this.is_ask_price = is_ask_price;
            }

            public int getIs_delivery_up_door_cost_need_ask() {
                return is_delivery_up_door_cost_need_ask;
            }

            public void setIs_delivery_up_door_cost_need_ask(int is_delivery_up_door_cost_need_ask) {
                this.is_delivery_up_door_cost_need_ask = is_delivery_up_door_cost_need_ask;
            }

            public int getIs_elevator() {
                return is_elevator;
            }

            public void setIs_elevator(int is_elevator) {
                this.is_elevator = is_elevator;
            }

            public int getIs_express_cost_need_ask() {
                return is_express_cost_need_ask;
            }

            public void setIs_express_cost_need_ask(int is_express_cost_need_ask) {
                this.is_express_cost_need_ask = is_express_cost_need_ask;
            }

            public int getIs_only_express() {
                return is_only_express;
            }

            public void setIs_only_express(int is_only_express) {
                this.is_only_express = is_only_express;
            }

            public int getIs_proposal_express() {
                return is_proposal_express;
            }

            public void setIs_proposal_express(int is_proposal_express) {
                this.is_proposal_express = is_proposal_express;
            }

            public int getIs_provide_unloading() {
                return is_provide_unloading;
            }

            public void setIs_provide_unloading(int is_provide_unloading) {
                this.is_provide_unloading = is_provide_unloading;
            }

            public int getIs_remote() {
                return is_remote;
            }

            public void setIs_remote(int is_remote) {
                this.is_remote = is_remote;
            }

            public int getIs_same_city() {
                return is_same_city;
            }

            public void setIs_same_city(int is_same_city) {
                this.is_same_city = is_same_city;
            }

            public int getIs_self_raising_cost_need_ask() {
                return is_self_raising_cost_need_ask;
            }

            public void setIs_self_raising_cost_need_ask(int is_self_raising_cost_need_ask) {
                this.is_self_raising_cost_need_ask = is_self_raising_cost_need_ask;
            }

            public int getIs_tray() {
                return is_tray;
            }

            public void setIs_tray(int is_tray) {
                this.is_tray = is_tray;
            }

            public int getIs_unloading() {
                return is_unloading;
            }

            public void setIs_unloading(int is_unloading) {
                this.is_unloading = is_unloading;
            }

            public int getIs_upstairs() {
                return is_upstairs;
            }

            public void setIs_upstairs(int is_upstairs) {
                this.is_upstairs = is_upstairs;
            }

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public Double getMaterial_cost() {
                return material_cost;
            }

            public void setMaterial_cost(Double material_cost) {
                this.material_cost = material_cost;
            }

            public Double getNo_upstairs_cost() {
                return no_upstairs_cost;
            }

            public void setNo_upstairs_cost(Double no_upstairs_cost) {
                this.no_upstairs_cost = no_upstairs_cost;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public Double getProduct_total_money() {
                return product_total_money;
            }

            public void setProduct_total_money(Double product_total_money) {
                this.product_total_money = product_total_money;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public Double getSelf_raising_cost() {
                return self_raising_cost;
            }

            public void setSelf_raising_cost(Double self_raising_cost) {
                this.self_raising_cost = self_raising_cost;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getStock_simple_address() {
                return stock_simple_address;
            }

            public void setStock_simple_address(String stock_simple_address) {
                this.stock_simple_address = stock_simple_address;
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

            public Double getUpstairs_no_elevator_cost() {
                return upstairs_no_elevator_cost;
            }

            public void setUpstairs_no_elevator_cost(Double upstairs_no_elevator_cost) {
                this.upstairs_no_elevator_cost = upstairs_no_elevator_cost;
            }

            public Double getUpstairs_yes_elevator_cost() {
                return upstairs_yes_elevator_cost;
            }

            public void setUpstairs_yes_elevator_cost(Double upstairs_yes_elevator_cost) {
                this.upstairs_yes_elevator_cost = upstairs_yes_elevator_cost;
            }

            public Double getWeight() {
                return weight;
            }

            public void setWeight(Double weight) {
                this.weight = weight;
            }

            /**
             * Returns the held list itself, so changes made through it alter this object.
             */
            public List<ShipOrdersBean> getShipOrders() {
                return shipOrders;
            }

            /**
             * Keeps the caller's list object, not a copy, so adding lines to it afterwards changes
             * this sale's lines too.
             */
            public void setShipOrders(List<ShipOrdersBean> shipOrders) {
                this.shipOrders = shipOrders;
            }

            /**
             * One ship-order line with company, goods, product and stock ids, price, quantity,
             * spec and unit; it keeps balance_price, price and pickUpChargeCost, keys that
             * SalesBean has no fields for.
             */
            public static class ShipOrdersBean {
                /**
                 * balance_price : 222
                 * company_id : 40288c8870f9ff0f0170fa63df3f0008
                 * goods_id : 02b2def5f3b8437ba5c18d097420b800
                 * id : 2c9072c8750007860175002ab2860001
                 * order_num : 1
                 * order_type : 0
                 * pickUpChargeCost : 0
                 * price : 85
                 * product_id : 2c9072c875ec466e017609b348150001
                 * spec : 108
                 * stock_id : 087dae3e-0b22-4e64-a0d1-aaba95b5f70b
                 * unit : g
                 * wine_title : 中华牌高端白奐老白干
                 */

                private Double balance_price;
                /**
                 * The result-level company_id repeated per line, so a line can be read without
                 * walking up to the result.
                 */
                private String company_id;
                /**
                 * goods_id and product_id are separate ids; the sample shows the same goods_id on
                 * both lines.
                 */
                private String goods_id;
                private String id;
                /**
                 * Int quantity, 1 in the sample, and 0 when unset.
                 */
                private int order_num;
                /**
                 * Int type code, 0 in the sample; no constants for its values are declared here.
                 */
                private int order_type;
                /**
                 * Named in camelCase like its sample key, so getPickUpChargeCost yields the
                 * property pickUpChargeCost, unlike the snake_case names around it.
                 */
                private Double pickUpChargeCost;
                /**
                 * Boxed price, 85 and 86 in the two sample lines and held as 85.0 and 86.0; null
                 * when not sent.
                 */
                private Double price;
                /**
                 * This product_id differs from the product_id the sample shows at sale level, and
                 * only this one has a field.
                 */
                private String product_id;
                /**
                 * spec is an int read together with the unit text, 108 and g in the sample;
                 * nothing here converts between units.
                 */
                private int spec;
                /**
                 * Opaque text id compared by string equality; the sample uses a hyphen-grouped
                 * form, unlike the other ids.
                 */
                private String stock_id;
                /**
                 * thumbnail_url is absent from the sample, so it is null when a reply leaves it
                 * out.
                 */
                private String thumbnail_url;
                private String unit;
                /**
                 * Product title text, shown as received.
                 */
                private String wine_title;

                /**
                 * Boxed Double: the sample's 222 is held as 222.0, and it is null when not sent.
                 */
                public Double getBalance_price() {
                    return balance_price;
                }

                public void setBalance_price(Double balance_price) {
                    this.balance_price = balance_price;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(int order_num) {
                    this.order_num = order_num;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public Double getPickUpChargeCost() {
                    return pickUpChargeCost;
                }

                public void setPickUpChargeCost(Double pickUpChargeCost) {
                    this.pickUpChargeCost = pickUpChargeCost;
                }

                /**
                 * Returns null when no price was set; unboxing that result throws
                 * NullPointerException.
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

                public int getSpec() {
                    return spec;
                }

                public void setSpec(int spec) {
                    this.spec = spec;
                }

                public String getStock_id() {
                    return stock_id;
                }

                public void setStock_id(String stock_id) {
                    this.stock_id = stock_id;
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
