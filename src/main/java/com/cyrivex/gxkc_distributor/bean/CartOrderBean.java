/*
 * Holds the result of preparing an order from a cart as plain nested data. The top-level record
 * has a status text, a message, an integer flag and one result object; the result carries an order
 * code and a list of sale entries. Each sale entry holds address, warehouse and cost values,
 * mostly as strings. It also holds integer switches, public fields most of which start at "0", and
 * four nested lists: shipped items, express options, logistics options and pickup points. Every
 * method except the logistics clone reads or writes a single field. Values come back exactly as
 * stored, so unset strings and boxed numbers read null and primitives read 0 or false.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

/**
 * Outermost holder. A caller reaches any sale entry through getResult().getSales(), and either
 * step can return null when nothing was set.
 */
public class CartOrderBean {

    /**
     * Primitive int, so it reads 0 until set, and that cannot be told apart from an explicit 0.
     * The string fields below read null instead when unset.
     */
    private int is_allow_order;
    private String message;
    /**
     * The only link down to the order data. Nothing creates it, so a new CartOrderBean returns
     * null from getResult until setResult is called.
     */
    private ResultBean result;
    private String status;

    /**
     * Returns the raw int with no mapping to a boolean. Any meaning given to 0 versus non-zero
     * lives in the calling code.
     */
    public int getIs_allow_order() {
        return is_allow_order;
    }

    public void setIs_allow_order(int is_allow_order) {
        this.is_allow_order = is_allow_order;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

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
     * Groups one order code with its sale entries. The order_code here is separate from the field
     * of the same name in each SalesBean, and nothing in these classes keeps the two equal.
     */
    public static class ResultBean {

        private String order_code;
        /**
         * Stored and returned by reference. setSales keeps the caller's list object and getSales
         * hands back that same object, so an add or remove through either path shows up in both.
         */
        private List<SalesBean> sales;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public List<SalesBean> getSales() {
            return sales;
        }

        public void setSales(List<SalesBean> sales) {
            this.sales = sales;
        }

        /**
         * One sale entry. It mixes private fields reached through accessors with public fields
         * that callers can read and write directly. Some public fields also have accessors, and
         * both routes touch the same storage.
         */
        public static class SalesBean {

            /**
             * The address, city and province fields keep both a code form and a name form, such as
             * city and city_name. They are independent strings, and nothing here checks that they
             * match.
             */
            private String address_id;
            private String andling_charges_cost;
            private String city;
            private String city_name;
            private String delivery_up_door_cost;
            private String arrived_express_cost;
            private String express_material_cost;
            /**
             * Boxed Double, unlike the String fields around it and unlike the field of the same
             * name in ExpressListBean, which is a String. Copying between the two needs a parse or
             * a format step, and unboxing a null from here to double throws NullPointerException.
             */
            private Double advance_express_cost;
            private String freight_cost;
            private String insurance_cost;
            private String is_allow_express;
            private String is_ask_price;
            private String is_elevator;
            private String is_proposal_express;
            private String is_remote;
            private String is_provide_unloading;
            private String is_upstairs;
            /**
             * Plain string with no link to the entries in logistics_list. A caller that wants the
             * matching LogisticsListBean must compare this against each entry's getLogistics_id
             * itself.
             */
            private String logistics_id;
            private String material_cost;
            /**
             * Quantity kept as text. It must be parsed before any arithmetic, and it reads null
             * until set.
             */
            private String num;
            private String order_code;
            private String pick_up_charge_cost;
            private String pick_up_door_cost;
            private String province;
            private String province_name;
            private String self_raising_cost;
            private String serial_no;
            private String stock_address;
            private String weight;
            private String stock_simple_address;//仓库
            private String is_district;//偏远地区
            private String is_package_film;//是否需要打码膜
            private String package_film_cost;//打码膜费用
            private String is_tray;//是否需要托板服务
            private String tray_cost;//托板服务费用
            private String tray_num;//托板数量
            /**
             * The need_ask markers here are Strings. ExpressListBean stores its
             * is_express_cost_need_ask as an int, so the same idea takes two types across these
             * classes.
             */
            private String is_self_raising_cost_need_ask;
            private String is_delivery_up_door_cost_need_ask;
            private String no_upstairs_cost;//送货到楼下价格
            private String upstairs_yes_elevator_cost;//有电梯送货上楼价格
            private String upstairs_no_elevator_cost;//无电梯送货上楼价格
            private String is_express_cost_need_ask;
            /**
             * Separate from the public goodsPrice field further down. Setting one does not change
             * the other.
             */
            private String product_total_money;
            private String is_distinguish_freight_type;
            /**
             * Public with no accessor, so it is reached only by direct field access, and it is
             * null until assigned.
             */
            public String p_id;

            /**
             * These public ints also have getters and setters below. Writing the field directly or
             * through the setter changes the same value, and each reads 0 until set.
             */
            public int is_open_express;//城市物流
            public int is_open_warehouse_mention;//仓库自提
            public int is_open_point_mention;//网点自提
            public int is_open_provide_home;//门到门服务


            /**
             * Public int with no accessor, starting at 0. Code that keeps a selection state must
             * write it directly.
             */
            public int state;//选框状态


            /**
             * Unlike the fields just below, these two have no initializer and start as null, not
             * "0".
             */
            public String way;//行业标准
            public String payWay;//付款方式
            /**
             * These start as the text "0" rather than null, so a fresh entry shows zero amounts
             * without a null check. They are strings, so a sum must be parsed first. For example,
             * goodsPrice "3" joined to transportPrice "4" with + gives "34", not 7.
             */
            public String totalCount = "0";//总数量
            public String goodsPrice = "0";//商品费
            public String transportPrice = "0";//运费
            public String totalPrice = "0";//合计
            public String tuopan="0";//拖板费
            public String service="0";//打码服务费
            public String upstairs="0";//送货上楼
            public String elevator="0";//无电梯上楼
            public String cotton="0";//打码膜

            /**
             * Both option lists are null until their setters run. A fresh entry has no empty list
             * to add to.
             */
            private List<ExpressListBean> express_list;
            private List<LogisticsListBean> logistics_list;
            private String is_same_city;
            /**
             * Starts at "1", the only public default here that is not "0" or null.
             */
            public String ownership="1";//所有权

            private String time_out_money;

            /**
             * Returns "0" on a new entry because of the field initializer. After
             * setTotalCount(null) it returns null, so the default only helps until the first
             * write.
             */
            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Returns the same int as direct reads of the public is_open_express field.
             */
            public int getIs_open_express() {
                return is_open_express;
            }

            /**
             * Reads is_open_temporary_storage, which is declared a few lines down. Java lets a
             * member be used before its written position inside a class body.
             */
            public int getIs_open_temporary_storage() {
                return is_open_temporary_storage;
            }

            public void setIs_open_temporary_storage(int is_open_temporary_storage) {
                this.is_open_temporary_storage = is_open_temporary_storage;
            }

            /**
             * Public int like the other is_open_ switches, starting at 0 and reachable both
             * directly and through the accessors above.
             */
            public int is_open_temporary_storage;


            public void setIs_open_express(int is_open_express) {
                this.is_open_express = is_open_express;
            }

            public int getIs_open_warehouse_mention() {
                return is_open_warehouse_mention;
            }

            public void setIs_open_warehouse_mention(int is_open_warehouse_mention) {
                this.is_open_warehouse_mention = is_open_warehouse_mention;
            }

            public int getIs_open_point_mention() {
                return is_open_point_mention;
            }

            public void setIs_open_point_mention(int is_open_point_mention) {
                this.is_open_point_mention = is_open_point_mention;
            }

            public int getIs_open_provide_home() {
                return is_open_provide_home;
            }

            public void setIs_open_provide_home(int is_open_provide_home) {
                this.is_open_provide_home = is_open_provide_home;
            }

            public String getTime_out_money() {
                return time_out_money;
            }

            public void setTime_out_money(String time_out_money) {
                this.time_out_money = time_out_money;
            }

            /**
             * Returns the stored list object itself, so changes made through the returned list
             * also change this entry.
             */
            public List<ExpressListBean> getExpress_list() {
                return express_list;
            }

            public void setExpress_list(List<ExpressListBean> express_list) {
                this.express_list = express_list;
            }

            public List<LogisticsListBean> getLogistics_list() {
                return logistics_list;
            }

            public void setLogistics_list(List<LogisticsListBean> logistics_list) {
                this.logistics_list = logistics_list;
            }

            /**
             * Reads the same field as getExpress_cost. A value set through either setter comes
             * back from both getters.
             */
            public String getArrived_express_cost() {
                return arrived_express_cost;
            }

            public void setArrived_express_cost(String arrived_express_cost) {
                this.arrived_express_cost = arrived_express_cost;
            }

            public String getExpress_material_cost() {
                return express_material_cost;
            }

            public void setExpress_material_cost(String express_material_cost) {
                this.express_material_cost = express_material_cost;
            }

            /**
             * May return null. Assigning the result to a primitive double unboxes it and throws
             * NullPointerException when unset.
             */
            public Double getAdvance_express_cost() {
                return advance_express_cost;
            }

            public void setAdvance_express_cost(Double advance_express_cost) {
                this.advance_express_cost = advance_express_cost;
            }

            public String getIs_distinguish_freight_type() {
                return is_distinguish_freight_type;
            }

            public void setIs_distinguish_freight_type(String is_distinguish_freight_type) {
                this.is_distinguish_freight_type = is_distinguish_freight_type;
            }

            /**
             * Declared between methods, but like every field here it is null until setShipOrders
             * runs.
             */
            private List<ShipOrdersBean> shipOrders;


            /**
             * Writes the same no_upstairs_cost field as setNo_pstairs_cost further down. Both
             * names work, and whichever runs last decides what getNo_upstairs_cost returns.
             */
            public void setNo_upstairs_cost(String no_upstairs_cost) {
                this.no_upstairs_cost = no_upstairs_cost;
            }

            /**
             * Null until setPoints runs. Each PointsBean inside carries its own selection flag.
             */
            private List<PointsBean> points;//自提点

            /**
             * One pickup point, with an id, a logistics_id, address parts and an int status.
             * is_select is a public boolean with no accessor, so it starts false and changes only
             * through direct field writes.
             */
            public static class PointsBean {

                public boolean is_select;
                /**
                 * Primitive int, so an unset status reads 0, the same as an explicit 0.
                 */
                private int status;
                private String id;
                /**
                 * Shares its name with logistics_id on SalesBean and LogisticsListBean. Any
                 * matching between them has to be done by calling code, since nothing here links
                 * the objects.
                 */
                private String logistics_id;

                public String getLogistics_id() {
                    return logistics_id;
                }

                public void setLogistics_id(String logistics_id) {
                    this.logistics_id = logistics_id;
                }

                private String city_name;
                private String details;
                private String province_name;
                private String town_name;

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProvince_name() {
                    return province_name;
                }

                public void setProvince_name(String province_name) {
                    this.province_name = province_name;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getTown_name() {
                    return town_name;
                }

                public void setTown_name(String town_name) {
                    this.town_name = town_name;
                }
            }

            /**
             * Returns the stored flag text as is, and null when unset. Any comparison belongs to
             * the caller.
             */
            public String getIs_package_film() {
                return is_package_film;
            }

            public void setIs_package_film(String is_package_film) {
                this.is_package_film = is_package_film;
            }

            public String getPackage_film_cost() {
                return package_film_cost;
            }

            public void setPackage_film_cost(String package_film_cost) {
                this.package_film_cost = package_film_cost;
            }

            public String getIs_district() {
                return is_district;
            }

            public void setIs_district(String is_district) {
                this.is_district = is_district;
            }

            /**
             * Returns only the stored string. The public tuopan field is a different field, and
             * neither one is derived from the other.
             */
            public String getTray_cost() {
                return tray_cost;
            }

            public void setTray_cost(String tray_cost) {
                this.tray_cost = tray_cost;
            }

            public String getIs_tray() {
                return is_tray;
            }

            public void setIs_tray(String is_tray) {
                this.is_tray = is_tray;
            }

            public String getTray_num() {
                return tray_num;
            }

            public void setTray_num(String tray_num) {
                this.tray_num = tray_num;
            }

            public String getProduct_total_money() {
                return product_total_money;
            }

            public void setProduct_total_money(String product_total_money) {
                this.product_total_money = product_total_money;
            }

            /**
             * String here, while ExpressListBean keeps the same-named value as an int. Moving a
             * value across needs String.valueOf or Integer.parseInt; for example, an int 1 becomes
             * "1".
             */
            public String getIs_express_cost_need_ask() {
                return is_express_cost_need_ask;
            }

            public void setIs_express_cost_need_ask(String is_express_cost_need_ask) {
                this.is_express_cost_need_ask = is_express_cost_need_ask;
            }

            public String getIs_self_raising_cost_need_ask() {
                return is_self_raising_cost_need_ask;
            }

            public void setIs_self_raising_cost_need_ask(String is_self_raising_cost_need_ask) {
                this.is_self_raising_cost_need_ask = is_self_raising_cost_need_ask;
            }

            public String getIs_delivery_up_door_cost_need_ask() {
                return is_delivery_up_door_cost_need_ask;
            }

            public void setIs_delivery_up_door_cost_need_ask(String is_delivery_up_door_cost_need_ask) {
                this.is_delivery_up_door_cost_need_ask = is_delivery_up_door_cost_need_ask;
            }

            public String getIs_same_city() {
                return is_same_city;
            }

            public void setIs_same_city(String is_same_city) {
                this.is_same_city = is_same_city;
            }

            /**
             * Returns whatever setNo_upstairs_cost or setNo_pstairs_cost stored last. For example,
             * setNo_upstairs_cost("5") followed by setNo_pstairs_cost("8") makes this return "8".
             */
            public String getNo_upstairs_cost() {
                return no_upstairs_cost;
            }

            /**
             * Second setter for no_upstairs_cost, with the same effect as setNo_upstairs_cost.
             */
            public void setNo_pstairs_cost(String no_upstairs_cost) {
                this.no_upstairs_cost = no_upstairs_cost;
            }

            public String getUpstairs_yes_elevator_cost() {
                return upstairs_yes_elevator_cost;
            }

            public void setUpstairs_yes_elevator_cost(String upstairs_yes_elevator_cost) {
                this.upstairs_yes_elevator_cost = upstairs_yes_elevator_cost;
            }

            public String getUpstairs_no_elevator_cost() {
                return upstairs_no_elevator_cost;
            }

            public void setUpstairs_no_elevator_cost(String upstairs_no_elevator_cost) {
                this.upstairs_no_elevator_cost = upstairs_no_elevator_cost;
            }

            public String getStock_simple_address() {
                return stock_simple_address;
            }

            public void setStock_simple_address(String stock_simple_address) {
                this.stock_simple_address = stock_simple_address;
            }

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getAndling_charges_cost() {
                return andling_charges_cost;
            }

            public void setAndling_charges_cost(String andling_charges_cost) {
                this.andling_charges_cost = andling_charges_cost;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getDelivery_up_door_cost() {
                return delivery_up_door_cost;
            }

            public void setDelivery_up_door_cost(String delivery_up_door_cost) {
                this.delivery_up_door_cost = delivery_up_door_cost;
            }

            // express_cost is stored in arrived_express_cost
            public String getExpress_cost() {
                return arrived_express_cost;
            }

            /**
             * Writes arrived_express_cost, so setExpress_cost("12") makes
             * getArrived_express_cost() return "12". setArrived_express_cost likewise changes what
             * getExpress_cost returns.
             */
            public void setExpress_cost(String arrived_express_cost) {
                this.arrived_express_cost = arrived_express_cost;
            }

            public String getFreight_cost() {
                return freight_cost;
            }

            public void setFreight_cost(String freight_cost) {
                this.freight_cost = freight_cost;
            }

            public String getInsurance_cost() {
                return insurance_cost;
            }

            public void setInsurance_cost(String insurance_cost) {
                this.insurance_cost = insurance_cost;
            }

            public String getIs_allow_express() {
                return is_allow_express;
            }

            public void setIs_allow_express(String is_allow_express) {
                this.is_allow_express = is_allow_express;
            }

            public String getIs_ask_price() {
                return is_ask_price;
            }

            public void setIs_ask_price(String is_ask_price) {
                this.is_ask_price = is_ask_price;
            }

            public String getIs_elevator() {
                return is_elevator;
            }

            public void setIs_elevator(String is_elevator) {
                this.is_elevator = is_elevator;
            }

            public String getIs_proposal_express() {
                return is_proposal_express;
            }

            public void setIs_proposal_express(String is_proposal_express) {
                this.is_proposal_express = is_proposal_express;
            }

            public String getIs_remote() {
                return is_remote;
            }

            public void setIs_remote(String is_remote) {
                this.is_remote = is_remote;
            }

            public String getIs_provide_unloading() {
                return is_provide_unloading;
            }

            public void setIs_provide_unloading(String is_provide_unloading) {
                this.is_provide_unloading = is_provide_unloading;
            }

            public String getIs_upstairs() {
                return is_upstairs;
            }

            public void setIs_upstairs(String is_upstairs) {
                this.is_upstairs = is_upstairs;
            }

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public String getMaterial_cost() {
                return material_cost;
            }

            public void setMaterial_cost(String material_cost) {
                this.material_cost = material_cost;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getPick_up_charge_cost() {
                return pick_up_charge_cost;
            }

            public void setPick_up_charge_cost(String pick_up_charge_cost) {
                this.pick_up_charge_cost = pick_up_charge_cost;
            }

            public String getPick_up_door_cost() {
                return pick_up_door_cost;
            }

            public void setPick_up_door_cost(String pick_up_door_cost) {
                this.pick_up_door_cost = pick_up_door_cost;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getSelf_raising_cost() {
                return self_raising_cost;
            }

            public void setSelf_raising_cost(String self_raising_cost) {
                this.self_raising_cost = self_raising_cost;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getStock_address() {
                return stock_address;
            }

            public void setStock_address(String stock_address) {
                this.stock_address = stock_address;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            /**
             * Returns the stored list itself, or null when no list was set.
             */
            public List<ShipOrdersBean> getShipOrders() {
                return shipOrders;
            }

            public void setShipOrders(List<ShipOrdersBean> shipOrders) {
                this.shipOrders = shipOrders;
            }

            public List<PointsBean> getPoints() {
                return points;
            }

            public void setPoints(List<PointsBean> points) {
                this.points = points;
            }

            /**
             * One item line in a sale entry. Most values are strings; product_type and type are
             * boxed Integers.
             */
            public static class ShipOrdersBean {

                private String id;
                private String order_num;
                private String pickUpChargeCost;
                private String price;
                private String product_id;
                private String spec;
                private String thumbnail_url;
                private String wine_title;
                private String unit;
                private String average_unit_price;
                /**
                 * Boxed, so it reads null when unset. Comparing with == against an int, or
                 * assigning to an int, unboxes it and throws NullPointerException in that case.
                 */
                private Integer product_type;
                private String order_type;
                private String split_store_house;
                /**
                 * Both counts are text. Adding purchase_count and gift_count needs parsing first,
                 * or + joins them, so "2" and "1" give "21".
                 */
                private String purchase_count;
                private String gift_count;
                /**
                 * Boxed Integer, kept apart from product_type and order_type. The three are set
                 * independently.
                 */
                private Integer type;

                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getSplit_store_house() {
                    return split_store_house;
                }

                public void setSplit_store_house(String split_store_house) {
                    this.split_store_house = split_store_house;
                }

                public String getPurchase_count() {
                    return purchase_count;
                }

                public void setPurchase_count(String purchase_count) {
                    this.purchase_count = purchase_count;
                }

                public String getGift_count() {
                    return gift_count;
                }

                public void setGift_count(String gift_count) {
                    this.gift_count = gift_count;
                }

                public String getAverage_unit_price() {
                    return average_unit_price;
                }

                public void setAverage_unit_price(String average_unit_price) {
                    this.average_unit_price = average_unit_price;
                }

                public Integer getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(Integer product_type) {
                    this.product_type = product_type;
                }

                public String getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(String order_type) {
                    this.order_type = order_type;
                }

                /**
                 * getId and setId are split by the unit accessors. Member order has no effect in
                 * Java.
                 */
                public String getId() {
                    return id;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(String order_num) {
                    this.order_num = order_num;
                }

                public String getPickUpChargeCost() {
                    return pickUpChargeCost;
                }

                public void setPickUpChargeCost(String pickUpChargeCost) {
                    this.pickUpChargeCost = pickUpChargeCost;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getThumbnail_url() {
                    return thumbnail_url;
                }

                public void setThumbnail_url(String thumbnail_url) {
                    this.thumbnail_url = thumbnail_url;
                }

                public String getWine_title() {
                    return wine_title;
                }

                public void setWine_title(String wine_title) {
                    this.wine_title = wine_title;
                }
            }

            /**
             * One express option for a sale entry, with cost, timing and naming strings plus an
             * int need-ask marker.
             */
            public static class ExpressListBean {

                /**
                 * String here, but the SalesBean field of the same name is a Double. Copying a
                 * value across needs Double.valueOf in one direction and String.valueOf in the
                 * other.
                 */
                private String advance_express_cost;
                private String express_cost;
                private String express_id;
                private String express_material_cost;
                private String express_max_day;
                private String express_name;
                private String is_distinguish_freight_type;
                private String total_express_premium;
                private String total_express_weight;
                /**
                 * Kept as text, and LogisticsListBean has a field with the same name. Which option
                 * counts as suggested is left to the caller's reading of this string.
                 */
                private String suggested_selection;
                /**
                 * Primitive int, so it reads 0 when unset, unlike the String with this name on
                 * SalesBean, which reads null.
                 */
                private int is_express_cost_need_ask;

                public String getSuggested_selection() {
                    return suggested_selection;
                }

                public void setSuggested_selection(String suggested_selection) {
                    this.suggested_selection = suggested_selection;
                }

                public int getIs_express_cost_need_ask() {
                    return is_express_cost_need_ask;
                }

                public void setIs_express_cost_need_ask(int is_express_cost_need_ask) {
                    this.is_express_cost_need_ask = is_express_cost_need_ask;
                }

                public String getAdvance_express_cost() {
                    return advance_express_cost;
                }

                public void setAdvance_express_cost(String advance_express_cost) {
                    this.advance_express_cost = advance_express_cost;
                }

                public String getExpress_cost() {
                    return express_cost;
                }

                public void setExpress_cost(String express_cost) {
                    this.express_cost = express_cost;
                }

                public String getExpress_id() {
                    return express_id;
                }

                public void setExpress_id(String express_id) {
                    this.express_id = express_id;
                }

                public String getExpress_material_cost() {
                    return express_material_cost;
                }

                public void setExpress_material_cost(String express_material_cost) {
                    this.express_material_cost = express_material_cost;
                }

                public String getExpress_max_day() {
                    return express_max_day;
                }

                public void setExpress_max_day(String express_max_day) {
                    this.express_max_day = express_max_day;
                }

                public String getExpress_name() {
                    return express_name;
                }

                public void setExpress_name(String express_name) {
                    this.express_name = express_name;
                }

                public String getIs_distinguish_freight_type() {
                    return is_distinguish_freight_type;
                }

                public void setIs_distinguish_freight_type(String is_distinguish_freight_type) {
                    this.is_distinguish_freight_type = is_distinguish_freight_type;
                }

                public String getTotal_express_premium() {
                    return total_express_premium;
                }

                public void setTotal_express_premium(String total_express_premium) {
                    this.total_express_premium = total_express_premium;
                }

                public String getTotal_express_weight() {
                    return total_express_weight;
                }

                public void setTotal_express_weight(String total_express_weight) {
                    this.total_express_weight = total_express_weight;
                }
            }


            /**
             * One logistics option. It holds cost strings for each service alongside free_
             * counterparts and flag strings, and it implements Cloneable so clone can copy it.
             */
            public static class LogisticsListBean implements Cloneable {

                /**
                 * Most cost fields here have a matching free_ field, such as tray_cost and
                 * free_tray_cost. Each pair is stored independently and nothing here combines
                 * them.
                 */
                private String delivery_up_door_cost;
                private String free_delivery_up_door_cost;
                private String free_freight_cost;
                private String free_no_upstairs_cost;
                private String free_packageFilm_cost;
                private String free_pick_up_charge_cost;
                private String free_pick_up_door_cost;
                private String free_self_raising_cost;
                private String free_tray_cost;
                private String free_upstairs_no_elevator_cost;
                /**
                 * Boxed Integer, while the other free_ fields are Strings. Code that treats all
                 * free_ values the same must convert this one, and it reads null when unset.
                 */
                private Integer free_upstairs_yes_elevator_cost;
                private String freight_cost;
                private String freight_min_day;
                private String insurance_cost;
                private String is_ask_price;
                private String is_delivery_up_door_cost_need_ask;
                private String is_district;
                /**
                 * Plain flag string. Like the other is_ fields, it is returned exactly as stored.
                 */
                private String is_ky;
                private String is_provide_unloading;
                private String is_same_city;
                private String is_self_raising_cost_need_ask;
                private String is_special_address;
                private String is_tray;
                private String is_fast_logistics;
                private String light_goods_cost_type;
                private String logistics_id;
                private String logistics_name;
                private String material_cost;
                private String no_upstairs_cost;
                private String package_film_cost;
                private String pick_up_charge_cost;
                private String pick_up_door_cost;
                private String self_raising_cost;
                private String total_cube;
                private String tray_cost;
                private String tray_num;
                private String upstairs_no_elevator_cost;
                private String upstairs_yes_elevator_cost;
                private String weight;
                private String is_package_film;
                private String suggested_selection;

                public String getIs_fast_logistics() {
                    return is_fast_logistics;
                }

                public void setIs_fast_logistics(String is_fast_logistics) {
                    this.is_fast_logistics = is_fast_logistics;
                }

                public String getIs_package_film() {
                    return is_package_film;
                }

                public void setIs_package_film(String is_package_film) {
                    this.is_package_film = is_package_film;
                }

                public String getSuggested_selection() {
                    return suggested_selection;
                }

                public void setSuggested_selection(String suggested_selection) {
                    this.suggested_selection = suggested_selection;
                }

                public String getDelivery_up_door_cost() {
                    return delivery_up_door_cost;
                }

                public void setDelivery_up_door_cost(String delivery_up_door_cost) {
                    this.delivery_up_door_cost = delivery_up_door_cost;
                }

                public String getFree_delivery_up_door_cost() {
                    return free_delivery_up_door_cost;
                }

                public void setFree_delivery_up_door_cost(String free_delivery_up_door_cost) {
                    this.free_delivery_up_door_cost = free_delivery_up_door_cost;
                }

                public String getFree_freight_cost() {
                    return free_freight_cost;
                }

                public void setFree_freight_cost(String free_freight_cost) {
                    this.free_freight_cost = free_freight_cost;
                }

                public String getFree_no_upstairs_cost() {
                    return free_no_upstairs_cost;
                }

                public void setFree_no_upstairs_cost(String free_no_upstairs_cost) {
                    this.free_no_upstairs_cost = free_no_upstairs_cost;
                }

                public String getFree_packageFilm_cost() {
                    return free_packageFilm_cost;
                }

                public void setFree_packageFilm_cost(String free_packageFilm_cost) {
                    this.free_packageFilm_cost = free_packageFilm_cost;
                }

                public String getFree_pick_up_charge_cost() {
                    return free_pick_up_charge_cost;
                }

                public void setFree_pick_up_charge_cost(String free_pick_up_charge_cost) {
                    this.free_pick_up_charge_cost = free_pick_up_charge_cost;
                }

                public String getFree_pick_up_door_cost() {
                    return free_pick_up_door_cost;
                }

                public void setFree_pick_up_door_cost(String free_pick_up_door_cost) {
                    this.free_pick_up_door_cost = free_pick_up_door_cost;
                }

                public String getFree_self_raising_cost() {
                    return free_self_raising_cost;
                }

                public void setFree_self_raising_cost(String free_self_raising_cost) {
                    this.free_self_raising_cost = free_self_raising_cost;
                }

                public String getFree_tray_cost() {
                    return free_tray_cost;
                }

                public void setFree_tray_cost(String free_tray_cost) {
                    this.free_tray_cost = free_tray_cost;
                }

                public String getFree_upstairs_no_elevator_cost() {
                    return free_upstairs_no_elevator_cost;
                }

                public void setFree_upstairs_no_elevator_cost(String free_upstairs_no_elevator_cost) {
                    this.free_upstairs_no_elevator_cost = free_upstairs_no_elevator_cost;
                }

                public Integer getFree_upstairs_yes_elevator_cost() {
                    return free_upstairs_yes_elevator_cost;
                }

                public void setFree_upstairs_yes_elevator_cost(Integer free_upstairs_yes_elevator_cost) {
                    this.free_upstairs_yes_elevator_cost = free_upstairs_yes_elevator_cost;
                }

                public String getFreight_cost() {
                    return freight_cost;
                }

                public void setFreight_cost(String freight_cost) {
                    this.freight_cost = freight_cost;
                }

                public String getFreight_min_day() {
                    return freight_min_day;
                }

                public void setFreight_min_day(String freight_min_day) {
                    this.freight_min_day = freight_min_day;
                }

                public String getInsurance_cost() {
                    return insurance_cost;
                }

                public void setInsurance_cost(String insurance_cost) {
                    this.insurance_cost = insurance_cost;
                }

                public String getIs_ask_price() {
                    return is_ask_price;
                }

                public void setIs_ask_price(String is_ask_price) {
                    this.is_ask_price = is_ask_price;
                }

                public String getIs_delivery_up_door_cost_need_ask() {
                    return is_delivery_up_door_cost_need_ask;
                }

                public void setIs_delivery_up_door_cost_need_ask(String is_delivery_up_door_cost_need_ask) {
                    this.is_delivery_up_door_cost_need_ask = is_delivery_up_door_cost_need_ask;
                }

                public String getIs_district() {
                    return is_district;
                }

                public void setIs_district(String is_district) {
                    this.is_district = is_district;
                }

                public String getIs_ky() {
                    return is_ky;
                }

                public void setIs_ky(String is_ky) {
                    this.is_ky = is_ky;
                }

                public String getIs_provide_unloading() {
                    return is_provide_unloading;
                }

                public void setIs_provide_unloading(String is_provide_unloading) {
                    this.is_provide_unloading = is_provide_unloading;
                }

                public String getIs_same_city() {
                    return is_same_city;
                }

                public void setIs_same_city(String is_same_city) {
                    this.is_same_city = is_same_city;
                }

                public String getIs_self_raising_cost_need_ask() {
                    return is_self_raising_cost_need_ask;
                }

                public void setIs_self_raising_cost_need_ask(String is_self_raising_cost_need_ask) {
                    this.is_self_raising_cost_need_ask = is_self_raising_cost_need_ask;
                }

                public String getIs_special_address() {
                    return is_special_address;
                }

                public void setIs_special_address(String is_special_address) {
                    this.is_special_address = is_special_address;
                }

                public String getIs_tray() {
                    return is_tray;
                }

                public void setIs_tray(String is_tray) {
                    this.is_tray = is_tray;
                }

                public String getLight_goods_cost_type() {
                    return light_goods_cost_type;
                }

                public void setLight_goods_cost_type(String light_goods_cost_type) {
                    this.light_goods_cost_type = light_goods_cost_type;
                }

                public String getLogistics_id() {
                    return logistics_id;
                }

                public void setLogistics_id(String logistics_id) {
                    this.logistics_id = logistics_id;
                }

                public String getLogistics_name() {
                    return logistics_name;
                }

                public void setLogistics_name(String logistics_name) {
                    this.logistics_name = logistics_name;
                }

                public String getMaterial_cost() {
                    return material_cost;
                }

                public void setMaterial_cost(String material_cost) {
                    this.material_cost = material_cost;
                }

                public String getNo_upstairs_cost() {
                    return no_upstairs_cost;
                }

                public void setNo_upstairs_cost(String no_upstairs_cost) {
                    this.no_upstairs_cost = no_upstairs_cost;
                }

                public String getPackage_film_cost() {
                    return package_film_cost;
                }

                public void setPackage_film_cost(String package_film_cost) {
                    this.package_film_cost = package_film_cost;
                }

                public String getPick_up_charge_cost() {
                    return pick_up_charge_cost;
                }

                public void setPick_up_charge_cost(String pick_up_charge_cost) {
                    this.pick_up_charge_cost = pick_up_charge_cost;
                }

                public String getPick_up_door_cost() {
                    return pick_up_door_cost;
                }

                public void setPick_up_door_cost(String pick_up_door_cost) {
                    this.pick_up_door_cost = pick_up_door_cost;
                }

                public String getSelf_raising_cost() {
                    return self_raising_cost;
                }

                public void setSelf_raising_cost(String self_raising_cost) {
                    this.self_raising_cost = self_raising_cost;
                }

                public String getTotal_cube() {
                    return total_cube;
                }

                public void setTotal_cube(String total_cube) {
                    this.total_cube = total_cube;
                }

                public String getTray_cost() {
                    return tray_cost;
                }

                public void setTray_cost(String tray_cost) {
                    this.tray_cost = tray_cost;
                }

                public String getTray_num() {
                    return tray_num;
                }

                public void setTray_num(String tray_num) {
                    this.tray_num = tray_num;
                }

                public String getUpstairs_no_elevator_cost() {
                    return upstairs_no_elevator_cost;
                }

                public void setUpstairs_no_elevator_cost(String upstairs_no_elevator_cost) {
                    this.upstairs_no_elevator_cost = upstairs_no_elevator_cost;
                }

                public String getUpstairs_yes_elevator_cost() {
                    return upstairs_yes_elevator_cost;
                }

                public void setUpstairs_yes_elevator_cost(String upstairs_yes_elevator_cost) {
                    this.upstairs_yes_elevator_cost = upstairs_yes_elevator_cost;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                /**
                 * Returns a field-by-field copy made by Object.clone. Every field is a String or
                 * an Integer, and both are immutable, so setting a field on the copy leaves the
                 * original unchanged. The return type is narrowed so callers need no cast.
                 */
                @Override
                public LogisticsListBean clone() {
                    LogisticsListBean o = null;
                    try {
                        // Object.clone succeeds here because the class implements Cloneable. If it
                        // threw, the catch would print the trace and return a new instance with
                        // every field null instead of a copy.
                        o = (LogisticsListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        return new LogisticsListBean();
                    }
                    return o;
                }
            }
        }
    }
}
