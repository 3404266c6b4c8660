/*
 * Holds a reply that lists agreement detail rows: a message, a text status and a list of rows with
 * product, region, sale type, count, total and timing fields. Every row field is a String,
 * including those that hold numbers. The class does no arithmetic, so callers parse values before
 * comparing or summing them.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class CustomerAgencyDetailsBean {


    /**
     * message : 数据获取成功
     * result : [{"product_name":"测试4三瓶","sole_type":"年销","sole_rebate_type":"满件返","province_name":"北京市","city_name":"北京市","town_name":"西城区","buy_number":"5","total_number":"15","year_number":"1","start_num":"2020/07/05-2020/07/06","total_buy":"零货：330 压货：0","total_gift":"零货：0.5 压货：1","surplus_buy":"零货：5455 压货： 0","surplus_gift":"零货：7.5 压货：1","count_end_time":"距离结束时间： 329天16时47分18秒","end_time":"2021/06/30"}]
     * status : ok
     */

    private String message;
    private String status;
    /**
     * Null until setResult runs; the sample carries one row, but nothing here limits the count.
     */
    private List<DataBean> result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getResult() {
        return result;
    }

    public void setResult(List<DataBean> result) {
        this.result = result;
    }

    /**
     * One row, with values kept exactly as received and no trimming or parsing.
     */
    public static class DataBean {
        /**
         * product_name : 测试4三瓶
         * sole_type : 年销
         * sole_rebate_type : 满件返
         * province_name : 北京市
         * city_name : 北京市
         * town_name : 西城区
         * buy_number : 5
         * total_number : 15
         * year_number : 1
         * start_num : 2020/07/05-2020/07/06
         * total_buy : 零货：330 压货：0
         * total_gift : 零货：0.5 压货：1
         * surplus_buy : 零货：5455 压货： 0
         * surplus_gift : 零货：7.5 压货：1
         * count_end_time : 距离结束时间： 329天16时47分18秒
         * end_time : 2021/06/30
         */

        private String company_name;
        /**
         * company_name and sales_name are absent from the sample, so they stay null when a reply
         * leaves them out.
         */
        private String sales_name;
        private String product_name;
        /**
         * The type labels arrive as display text in the sample, so comparing them means matching
         * exact strings.
         */
        private String sole_type;
        private String sole_rebate_type;
        /**
         * The region is given only by names here, with no numeric codes, unlike the sales entries
         * in EnsureShoppingBean.
         */
        private String province_name;
        private String city_name;
        private String town_name;
        /**
         * Counts arrive as text, for example buy_number 5 and total_number 15 in the sample, so
         * Integer.parseInt or similar is needed before any math.
         */
        private String buy_number;
        private String total_number;
        private String year_number;
        /**
         * The sample value is text made of two slash-separated date parts joined by a hyphen, so
         * it cannot be read as a number.
         */
        private String start_num;
        /**
         * In the sample, each total and surplus field packs two labelled amounts into one string,
         * so getting either amount means splitting on the labels.
         */
        private String total_buy;
        private String total_gift;
        private String surplus_buy;
        private String surplus_gift;
        /**
         * Holds a ready-made countdown text in the sample, so it shows what was received and does
         * not update by itself.
         */
        private String count_end_time;
        /**
         * Slash-separated date text in the sample, kept unparsed.
         */
        private String end_time;
        /**
         * total_money and cost_money are absent from the sample and stay null when the reply
         * leaves them out.
         */
        private String total_money;
        private String cost_money;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getCost_money() {
            return cost_money;
        }

        public void setCost_money(String cost_money) {
            this.cost_money = cost_money;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSole_type() {
            return sole_type;
        }

        public void setSole_type(String sole_type) {
            this.sole_type = sole_type;
        }

        public String getSole_rebate_type() {
            return sole_rebate_type;
        }

        public void setSole_rebate_type(String sole_rebate_type) {
            this.sole_rebate_type = sole_rebate_type;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getTown_name() {
            return town_name;
        }

        public void setTown_name(String town_name) {
            this.town_name = town_name;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public void setBuy_number(String buy_number) {
            this.buy_number = buy_number;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getYear_number() {
            return year_number;
        }

        public void setYear_number(String year_number) {
            this.year_number = year_number;
        }

        public String getStart_num() {
            return start_num;
        }

        public void setStart_num(String start_num) {
            this.start_num = start_num;
        }

        public String getTotal_buy() {
            return total_buy;
        }

        public void setTotal_buy(String total_buy) {
            this.total_buy = total_buy;
        }

        public String getTotal_gift() {
            return total_gift;
        }

        public void setTotal_gift(String total_gift) {
            this.total_gift = total_gift;
        }

        public String getSurplus_buy() {
            return surplus_buy;
        }

        public void setSurplus_buy(String surplus_buy) {
            this.surplus_buy = surplus_buy;
        }

        public String getSurplus_gift() {
            return surplus_gift;
        }

        public void setSurplus_gift(String surplus_gift) {
            this.surplus_gift = surplus_gift;
        }

        public String getCount_end_time() {
            return count_end_time;
        }

        public void setCount_end_time(String count_end_time) {
            this.count_end_time = count_end_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
