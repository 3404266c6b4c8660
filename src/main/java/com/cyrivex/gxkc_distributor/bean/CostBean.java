/*
 * Holds a shipping-cost reply: a message, a text status and one nested result with the separate
 * charges, remote and express flags and stock details. Both classes only store and return values.
 * Nothing here adds the charges into a total, so a caller that wants one sums the fields it needs.
 */
package com.cyrivex.gxkc_distributor.bean;

public class CostBean {


    /**
     * message : 查询运费成功
     * result : {"delivery_up_door_cost":0,"is_ask_price":null,"insurance_cost":0,"pick_up_door_cost":0,"self_raising_cost":0,"material_cost":0,"andling_charges_cost":0,"is_remote":0,"pick_up_charge_cost":0,"freight_cost":33,"is_express":0,"serial_no":"","stock_address":""}
     * status : ok
     */

    private String message;
    /**
     * Null until setResult runs, so callers check it before reading any charge.
     */
    private ResultBean result;
    /**
     * Text status, shown as ok in the sample; compare it as a string, unlike ArriveWarehouseBean,
     * whose status is an int.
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
     * Nested charge breakdown; every cost field except is_ask_price is a primitive double.
     */
    public static class ResultBean {
        /**
         * delivery_up_door_cost : 0
         * is_ask_price : null
         * insurance_cost : 0
         * pick_up_door_cost : 0
         * self_raising_cost : 0
         * material_cost : 0
         * andling_charges_cost : 0
         * is_remote : 0
         * pick_up_charge_cost : 0
         * freight_cost : 33
         * is_express : 0
         * serial_no :
         * stock_address :
         */

        private double delivery_up_door_cost;
        /**
         * Boxed Double, so the null shown in the sample can be held as null; unboxing it straight
         * to a double would throw NullPointerException.
         */
        private Double is_ask_price;
        private double insurance_cost;
        private double pick_up_door_cost;
        private double self_raising_cost;
        private double material_cost;
        private double andling_charges_cost;
        /**
         * Int flags, 0 in the sample and also 0 by default when unset.
         */
        private int is_remote;
        private double pick_up_charge_cost;
        /**
         * Like the other primitive charges, this reads 0.0 when never set; the sample's 33 is held
         * as 33.0.
         */
        private double freight_cost;
        private int is_express;
        /**
         * Text fields the sample shows as empty strings, so callers test for both null and empty.
         */
        private String serial_no;
        private String stock_address;

        public double getDelivery_up_door_cost() {
            return delivery_up_door_cost;
        }

        public void setDelivery_up_door_cost(double delivery_up_door_cost) {
            this.delivery_up_door_cost = delivery_up_door_cost;
        }

        public Double getIs_ask_price() {
            return is_ask_price;
        }

        public void setIs_ask_price(Double is_ask_price) {
            this.is_ask_price = is_ask_price;
        }

        public double getInsurance_cost() {
            return insurance_cost;
        }

        public void setInsurance_cost(double insurance_cost) {
            this.insurance_cost = insurance_cost;
        }

        public double getPick_up_door_cost() {
            return pick_up_door_cost;
        }

        public void setPick_up_door_cost(double pick_up_door_cost) {
            this.pick_up_door_cost = pick_up_door_cost;
        }

        public double getSelf_raising_cost() {
            return self_raising_cost;
        }

        public void setSelf_raising_cost(double self_raising_cost) {
            this.self_raising_cost = self_raising_cost;
        }

        public double getMaterial_cost() {
            return material_cost;
        }

        public void setMaterial_cost(double material_cost) {
            this.material_cost = material_cost;
        }

        public double getAndling_charges_cost() {
            return andling_charges_cost;
        }

        public void setAndling_charges_cost(double andling_charges_cost) {
            this.andling_charges_cost = andling_charges_cost;
        }

        public int getIs_remote() {
            return is_remote;
        }

        public void setIs_remote(int is_remote) {
            this.is_remote = is_remote;
        }

        public double getPick_up_charge_cost() {
            return pick_up_charge_cost;
        }

        public void setPick_up_charge_cost(double pick_up_charge_cost) {
            this.pick_up_charge_cost = pick_up_charge_cost;
        }

        public double getFreight_cost() {
            return freight_cost;
        }

        public void setFreight_cost(double freight_cost) {
            this.freight_cost = freight_cost;
        }

        public int getIs_express() {
            return is_express;
        }

        public void setIs_express(int is_express) {
            this.is_express = is_express;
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
    }
}
