/*
 * Holds goods detail data as plain mutable objects: an outer wrapper with message, status and a
 * ResultBean, and the ResultBean, which carries one product's fields plus nested lists of range
 * prices, sales products, gifts, PDF entries and datum repertory entries. Every class here only
 * stores values through getters and setters; none validates, converts or computes anything, so
 * prices, counts and flags held as text stay String and callers must parse them. Four nested types
 * can travel on their own: giftsListBean, RangePricesBean and SalesProductsBean implement
 * Parcelable, and pdfListBean implements Serializable. The outer class and ResultBean implement
 * neither. For each Parcelable type, writeToParcel and the Parcel constructor must keep the same
 * field order and types, because a Parcel is read back in sequence with no field names.
 */
package com.cyrivex.gxkc_distributor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder that pairs a message and a status text with one ResultBean. Nothing ties the three
 * together, so a non-null status does not guarantee a non-null result.
 */
public class GoodsDetailBean {

    private String message;
    private ResultBean result;
    /**
     * status is a String, so comparing it to an expected value needs equals(); == compares
     * references and can be false for equal text.
     */
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null until setResult has been called, so callers reading any ResultBean field must
     * check this first.
     */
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
     * Flat holder for one product's attributes and its nested lists. Most scalar fields are String
     * even where the name suggests a number or a flag. A few use int, which reads as 0 when unset,
     * and a few use Integer, which reads as null.
     */
    public static class ResultBean {

        private String area;
        private String is_full_return;
        private String product_video_url;
        private String product_video_img_url;
        private String size;
        private String son_area;
        private String spec;
        /**
         * int field: a value that was never set reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int stock_num;
        private String brand_name;
        /**
         * This and the other *_price fields are Strings, so arithmetic or ordering needs parsing
         * first. For example, "100".compareTo("9") is negative because '1' sorts before '9',
         * although 100 > 9 numerically. A null or empty value makes Double.parseDouble or new
         * BigDecimal throw.
         */
        private String balance_price;
        private String chateau_name_en;
        private String moq;
        private String preferential_policy;
        private String product_desc;
        private String product_level;
        private String promotion_desc;
        private String is_underwriting;
        private String wholesale_price;
        /**
         * reality_underwriting_num, virtual_underwriting_num and underwriting_num are all Strings,
         * so summing or comparing them requires parsing each one.
         */
        private String reality_underwriting_num;
        private String sys_tag_list;
        private String virtual_underwriting_num;
        private String chateau_name_cn;
        private String year;
        private String bar_code_price;
        private String banner_image_urls;
        private String shareCode;
        /**
         * Integer rather than int, so it stays null until set. Unboxing it into an int, for
         * example in an arithmetic expression, throws NullPointerException when it is null.
         */
        private Integer real_stock_num;
        private String group_buy_price;
        private String retail_price;
        private String commerce_lowest_price;
        private String show_activity;
        private String show_detail;
        private String is_suit;
        private String wine_title;
        private String sample_max_num;
        private String sample_price;
        private String plan_ship_time;
        private String booking_policy;
        private String product_type;
        private String city_agent_price;
        private String province_agent_price;
        private String alcohol;
        private String underwriting_num;
        private String id;
        /**
         * day_buyer_num, max_pieces_num, is_platform_sales, is_intent_sales, month_buyer_num and
         * is_first are int, so each reads 0 until set. They never read as null the way
         * real_stock_num and is_moving_bricks can.
         */
        private int day_buyer_num;
        private int max_pieces_num;
        private int is_platform_sales;
        private String platform_sales_price;
        private int is_intent_sales;
        private String underwriting_situation;
        private String underwriting_policy;
        private String next_arrivals_time;
        private String next_arrivals_num;
        private int month_buyer_num;
        private int is_first;
        private String variety;
        private String goods_id;
        private String thumbnail_url;
        private String image_urls;
        private String unit;
        private String texture;
        private String texture_name;
        private String delivery_price;
        private String origin;
        private String type;
        /**
         * Like every list field in ResultBean, this starts as null rather than empty, so iterate
         * only after a null check.
         */
        private List<arrProductDatumRepertoryListBean> arrProductDatumRepertoryList;
        private List<RangePricesBean> range_prices;
        /**
         * The wildcard element type means elements come back as Object, and readers must cast each
         * one. setStocks accepts a list of any element type.
         */
        private List<?> stocks;
        /**
         * Integer, so it is null until set, with the same unboxing caution as real_stock_num.
         */
        private Integer is_moving_bricks;
        /**
         * Elements are pdfListBean, the only Serializable nested type, so a single entry can be
         * put into a Bundle or Intent extra through the Serializable overloads.
         */
        private List<pdfListBean> pdf_list;
        /**
         * Elements are giftsListBean, which is Parcelable. After copying them into an ArrayList,
         * they can go into a Bundle with putParcelableArrayList.
         */
        private List<giftsListBean> giftsList;

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * are seen by every holder of this ResultBean.
         */
        public List<pdfListBean> getPdf_list() {
            return pdf_list;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list show up here too.
         */
        public void setPdf_list(List<pdfListBean> pdf_list) {
            this.pdf_list = pdf_list;
        }

        public String getBooking_policy() {
            return booking_policy;
        }

        public void setBooking_policy(String booking_policy) {
            this.booking_policy = booking_policy;
        }

        public String getShow_detail() {
            return show_detail;
        }

        public void setShow_detail(String show_detail) {
            this.show_detail = show_detail;
        }

        /**
         * Declared mid-class, like arrProductGiftInfo and sales_products. Where a field sits in
         * ResultBean has no effect on behaviour, because ResultBean is never written to a Parcel.
         */
        private String is_show_more_agent;

        public String getIs_show_more_agent() {
            return is_show_more_agent;
        }

        public void setIs_show_more_agent(String is_show_more_agent) {
            this.is_show_more_agent = is_show_more_agent;
        }

        /**
         * May return null; see the note on real_stock_num before unboxing.
         */
        public Integer getReal_stock_num() {
            return real_stock_num;
        }

        public void setReal_stock_num(Integer real_stock_num) {
            this.real_stock_num = real_stock_num;
        }

        public String getShow_activity() {
            return show_activity;
        }

        public void setShow_activity(String show_activity) {
            this.show_activity = show_activity;
        }

        public String getShareCode() {
            return shareCode;
        }

        /**
         * May return null, because is_moving_bricks is an Integer with no default.
         */
        public Integer getIs_moving_bricks() {
            return is_moving_bricks;
        }

        public void setIs_moving_bricks(Integer is_moving_bricks) {
            this.is_moving_bricks = is_moving_bricks;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        /**
         * A plain list of strings, kept separately from giftsList, whose entries are structured
         * giftsListBean objects. The two lists are not linked in any way.
         */
        private List<String> arrProductGiftInfo;

        public List<String> getArrProductGiftInfo() {
            return arrProductGiftInfo;
        }

        public void setArrProductGiftInfo(List<String> arrProductGiftInfo) {
            this.arrProductGiftInfo = arrProductGiftInfo;
        }

        /**
         * Returns null when no gift list was set, and the list may also be empty, so both cases
         * need handling.
         */
        public List<giftsListBean> getGiftsList() {
            return giftsList;
        }

        public void setGiftsList(List<giftsListBean> giftsList) {
            this.giftsList = giftsList;
        }

        /**
         * Parcelable holder for one gift rule: a start and end quantity limit, gift_full_num,
         * gift_num, and the gift and gift product units and counts. Values are stored without
         * checks, so nothing enforces that the start limit is at most the end limit. Its only
         * constructor is protected and takes a Parcel.
         */
        public static class giftsListBean implements Parcelable {

            /**
             * Declared before limit_num_start, but the Parcel layout puts limit_num_start first.
             * Declaration order does not matter; only the matching read and write order does.
             */
            private int limit_num_end;
            private int limit_num_start;
            private int gift_product_num;
            private String gift_product_unit;
            private int gift_full_num;
            private int gift_num;
            private String gift_unit;


            /**
             * Reads fields in exactly the order writeToParcel writes them: start, end,
             * gift_product_num, gift_product_unit, gift_full_num, gift_num, gift_unit. Swapping
             * two reads, or adding a field to only one of the two methods, shifts every later
             * value. For example, reading end before start would store a written start of 2 in
             * limit_num_end.
             */
            protected giftsListBean(Parcel in) {
                limit_num_start = in.readInt();
                limit_num_end = in.readInt();
                gift_product_num = in.readInt();
                // readString returns null when null was written, so gift_product_unit and
                // gift_unit can come back null after a round trip.
                gift_product_unit = in.readString();
                gift_full_num = in.readInt();
                gift_num = in.readInt();
                gift_unit = in.readString();
            }

            /**
             * The Android framework finds this field by reflection to rebuild instances. It must
             * stay public, static, final and named CREATOR, or reading the object back from a
             * Parcel fails.
             */
            public static final Creator<giftsListBean> CREATOR = new Creator<giftsListBean>() {
                @Override
                public giftsListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes this object's seven
                    // values from the Parcel's current read position.
                    return new giftsListBean(in);
                }

                @Override
                public giftsListBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null; the framework
                    // fills the slots as it reads.
                    return new giftsListBean[size];
                }
            };

            public int getLimit_num_end() {
                return limit_num_end;
            }

            public void setLimit_num_end(int limit_num_end) {
                this.limit_num_end = limit_num_end;
            }

            public int getLimit_num_start() {
                return limit_num_start;
            }

            public void setLimit_num_start(int limit_num_start) {
                this.limit_num_start = limit_num_start;
            }

            public int getGift_product_num() {
                return gift_product_num;
            }

            public void setGift_product_num(int gift_product_num) {
                this.gift_product_num = gift_product_num;
            }

            public String getGift_product_unit() {
                return gift_product_unit;
            }

            public void setGift_product_unit(String gift_product_unit) {
                this.gift_product_unit = gift_product_unit;
            }

            public int getGift_full_num() {
                return gift_full_num;
            }

            public void setGift_full_num(int gift_full_num) {
                this.gift_full_num = gift_full_num;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public String getGift_unit() {
                return gift_unit;
            }

            public void setGift_unit(String gift_unit) {
                this.gift_unit = gift_unit;
            }

            /**
             * Returns 0 because only ints and Strings are written and no file descriptors are
             * involved.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is ignored, so every field is written the same way whether or not
             * PARCELABLE_WRITE_RETURN_VALUE is set.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // limit_num_start goes first to match the constructor. Any new field must be added
                // at the same position in both methods.
                dest.writeInt(limit_num_start);
                dest.writeInt(limit_num_end);
                dest.writeInt(gift_product_num);
                dest.writeString(gift_product_unit);
                dest.writeInt(gift_full_num);
                dest.writeInt(gift_num);
                dest.writeString(gift_unit);
            }
        }

        /**
         * The arrProductDatumRepertoryListBean entries implement neither Parcelable nor
         * Serializable, so this list cannot go into a Bundle as it is.
         */
        public List<arrProductDatumRepertoryListBean> getArrProductDatumRepertoryList() {
            return arrProductDatumRepertoryList;
        }

        public void setArrProductDatumRepertoryList(List<arrProductDatumRepertoryListBean> arrProductDatumRepertoryList) {
            this.arrProductDatumRepertoryList = arrProductDatumRepertoryList;
        }

        public String getUnderwriting_num() {
            return underwriting_num;
        }

        public void setUnderwriting_num(String underwriting_num) {
            this.underwriting_num = underwriting_num;
        }

        public String getReality_underwriting_num() {
            return reality_underwriting_num;
        }

        public void setReality_underwriting_num(String reality_underwriting_num) {
            this.reality_underwriting_num = reality_underwriting_num;
        }

        public String getSys_tag_list() {
            return sys_tag_list;
        }

        public void setSys_tag_list(String sys_tag_list) {
            this.sys_tag_list = sys_tag_list;
        }

        public String getVirtual_underwriting_num() {
            return virtual_underwriting_num;
        }

        public void setVirtual_underwriting_num(String virtual_underwriting_num) {
            this.virtual_underwriting_num = virtual_underwriting_num;
        }

        public String getIs_full_return() {
            return is_full_return;
        }

        public void setIs_full_return(String is_full_return) {
            this.is_full_return = is_full_return;
        }

        public String getProduct_video_url() {
            return product_video_url;
        }

        public void setProduct_video_url(String product_video_url) {
            this.product_video_url = product_video_url;
        }

        public String getProduct_video_img_url() {
            return product_video_img_url;
        }

        public void setProduct_video_img_url(String product_video_img_url) {
            this.product_video_img_url = product_video_img_url;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public String getCommerce_lowest_price() {
            return commerce_lowest_price;
        }

        public void setCommerce_lowest_price(String commerce_lowest_price) {
            this.commerce_lowest_price = commerce_lowest_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getGroup_buy_price() {
            return group_buy_price;
        }

        public void setGroup_buy_price(String group_buy_price) {
            this.group_buy_price = group_buy_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public String getIs_suit() {
            return is_suit;
        }

        public void setIs_suit(String is_suit) {
            this.is_suit = is_suit;
        }

        public String getPlan_ship_time() {
            return plan_ship_time;
        }

        public void setPlan_ship_time(String plan_ship_time) {
            this.plan_ship_time = plan_ship_time;
        }

        public String getNext_arrivals_time() {
            return next_arrivals_time;
        }

        public void setNext_arrivals_time(String next_arrivals_time) {
            this.next_arrivals_time = next_arrivals_time;
        }

        public String getNext_arrivals_num() {
            return next_arrivals_num;
        }

        public void setNext_arrivals_num(String next_arrivals_num) {
            this.next_arrivals_num = next_arrivals_num;
        }

        public String getAlcohol() {
            return alcohol;
        }

        public void setAlcohol(String alcohol) {
            this.alcohol = alcohol;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBalance_price() {
            return balance_price;
        }

        public void setBalance_price(String balance_price) {
            this.balance_price = balance_price;
        }

        public String getBanner_image_urls() {
            return banner_image_urls;
        }

        public void setBanner_image_urls(String banner_image_urls) {
            this.banner_image_urls = banner_image_urls;
        }

        public String getBar_code_price() {
            return bar_code_price;
        }

        public void setBar_code_price(String bar_code_price) {
            this.bar_code_price = bar_code_price;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getChateau_name_cn() {
            return chateau_name_cn;
        }

        public void setChateau_name_cn(String chateau_name_cn) {
            this.chateau_name_cn = chateau_name_cn;
        }

        public String getChateau_name_en() {
            return chateau_name_en;
        }

        public void setChateau_name_en(String chateau_name_en) {
            this.chateau_name_en = chateau_name_en;
        }

        public String getCity_agent_price() {
            return city_agent_price;
        }

        public void setCity_agent_price(String city_agent_price) {
            this.city_agent_price = city_agent_price;
        }

        public int getDay_buyer_num() {
            return day_buyer_num;
        }

        public void setDay_buyer_num(int day_buyer_num) {
            this.day_buyer_num = day_buyer_num;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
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

        public String getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(String image_urls) {
            this.image_urls = image_urls;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public int getIs_intent_sales() {
            return is_intent_sales;
        }

        public void setIs_intent_sales(int is_intent_sales) {
            this.is_intent_sales = is_intent_sales;
        }

        public int getIs_platform_sales() {
            return is_platform_sales;
        }

        public void setIs_platform_sales(int is_platform_sales) {
            this.is_platform_sales = is_platform_sales;
        }

        public String getIs_underwriting() {
            return is_underwriting;
        }

        public void setIs_underwriting(String is_underwriting) {
            this.is_underwriting = is_underwriting;
        }

        public int getMax_pieces_num() {
            return max_pieces_num;
        }

        public void setMax_pieces_num(int max_pieces_num) {
            this.max_pieces_num = max_pieces_num;
        }

        public int getMonth_buyer_num() {
            return month_buyer_num;
        }

        public void setMonth_buyer_num(int month_buyer_num) {
            this.month_buyer_num = month_buyer_num;
        }

        public String getPlatform_sales_price() {
            return platform_sales_price;
        }

        public void setPlatform_sales_price(String platform_sales_price) {
            this.platform_sales_price = platform_sales_price;
        }

        public String getMoq() {
            return moq;
        }

        public void setMoq(String moq) {
            this.moq = moq;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPreferential_policy() {
            return preferential_policy;
        }

        public void setPreferential_policy(String preferential_policy) {
            this.preferential_policy = preferential_policy;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public void setProduct_desc(String product_desc) {
            this.product_desc = product_desc;
        }

        public String getProduct_level() {
            return product_level;
        }

        public void setProduct_level(String product_level) {
            this.product_level = product_level;
        }

        public String getPromotion_desc() {
            return promotion_desc;
        }

        public void setPromotion_desc(String promotion_desc) {
            this.promotion_desc = promotion_desc;
        }

        public String getProvince_agent_price() {
            return province_agent_price;
        }

        public void setProvince_agent_price(String province_agent_price) {
            this.province_agent_price = province_agent_price;
        }

        public String getSample_max_num() {
            return sample_max_num;
        }

        public void setSample_max_num(String sample_max_num) {
            this.sample_max_num = sample_max_num;
        }

        public String getSample_price() {
            return sample_price;
        }

        public void setSample_price(String sample_price) {
            this.sample_price = sample_price;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSon_area() {
            return son_area;
        }

        public void setSon_area(String son_area) {
            this.son_area = son_area;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * Returns 0 when stock_num was never set.
         */
        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getTexture() {
            return texture;
        }

        public void setTexture(String texture) {
            this.texture = texture;
        }

        public String getTexture_name() {
            return texture_name;
        }

        public void setTexture_name(String texture_name) {
            this.texture_name = texture_name;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnderwriting_policy() {
            return underwriting_policy;
        }

        public void setUnderwriting_policy(String underwriting_policy) {
            this.underwriting_policy = underwriting_policy;
        }

        public String getUnderwriting_situation() {
            return underwriting_situation;
        }

        public void setUnderwriting_situation(String underwriting_situation) {
            this.underwriting_situation = underwriting_situation;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVariety() {
            return variety;
        }

        public void setVariety(String variety) {
            this.variety = variety;
        }

        public String getWine_title() {
            return wine_title;
        }

        public void setWine_title(String wine_title) {
            this.wine_title = wine_title;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Each RangePricesBean keeps range_begin_num and range_end_num as Strings. Nothing here
         * checks that ranges are ordered or non-overlapping, so choosing a price tier for a
         * quantity means parsing both bounds of each entry.
         */
        public List<RangePricesBean> getRange_prices() {
            return range_prices;
        }

        public void setRange_prices(List<RangePricesBean> range_prices) {
            this.range_prices = range_prices;
        }

        /**
         * Returns the sales_products field declared further down. Returns null until
         * setSales_products has been called.
         */
        public List<SalesProductsBean> getSales_products() {
            return sales_products;
        }

        public void setSales_products(List<SalesProductsBean> sales_products) {
            this.sales_products = sales_products;
        }

        /**
         * Elements are typed with a wildcard, so they come back as Object.
         */
        public List<?> getStocks() {
            return stocks;
        }

        public void setStocks(List<?> stocks) {
            this.stocks = stocks;
        }

        /**
         * Parcelable row of a range-price list with six String fields. All six go through
         * writeString and readString, so null values survive the round trip.
         */
        public static class RangePricesBean implements Parcelable{

            private String max_price;
            private String min_price;
            private String price;
            private String product_id;
            private String range_begin_num;
            private String range_end_num;

            /**
             * Read order is max_price, min_price, price, product_id, range_begin_num,
             * range_end_num, the same as in writeToParcel. Because all six are Strings, a mismatch
             * would not throw; it would silently move values between fields. For example, swapping
             * the first two reads puts a written max of "30" into min_price.
             */
            protected RangePricesBean(Parcel in) {
                max_price = in.readString();
                min_price = in.readString();
                price = in.readString();
                product_id = in.readString();
                range_begin_num = in.readString();
                range_end_num = in.readString();
            }

            /**
             * The framework uses this CREATOR to rebuild RangePricesBean from a Parcel. The name
             * and modifiers must stay as they are.
             */
            public static final Creator<RangePricesBean> CREATOR = new Creator<RangePricesBean>() {
                @Override
                public RangePricesBean createFromParcel(Parcel in) {
                    return new RangePricesBean(in);
                }

                @Override
                public RangePricesBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, for the framework to fill.
                    return new RangePricesBean[size];
                }
            };

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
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

            public String getRange_begin_num() {
                return range_begin_num;
            }

            public void setRange_begin_num(String range_begin_num) {
                this.range_begin_num = range_begin_num;
            }

            public String getRange_end_num() {
                return range_end_num;
            }

            public void setRange_end_num(String range_end_num) {
                this.range_end_num = range_end_num;
            }

            /**
             * Returns 0 because only Strings are written and there are no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Six writeString calls, one per field, in the same order the constructor reads them.
             * flags is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(max_price);
                dest.writeString(min_price);
                dest.writeString(price);
                dest.writeString(product_id);
                dest.writeString(range_begin_num);
                dest.writeString(range_end_num);
            }
        }

        /**
         * Declared after the nested classes but used by getSales_products and setSales_products
         * above. Java lets methods refer to a field before its textual declaration.
         */
        private List<SalesProductsBean> sales_products;

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        /**
         * Parcelable holder for one sales product entry. Unlike the other two Parcelable types, it
         * has a public Parcel constructor and a public no-argument constructor, so it can also be
         * built with new and filled through setters. All eleven fields are Strings, including
         * max_pieces_num, which ResultBean keeps as an int.
         */
        public static class SalesProductsBean implements Parcelable {

            private String id;
            private String is_changebox;
            private String max_pieces_num;
            private String product_type;
            private String spec;
            private String thumbnail_url;
            private String unit;
            private String wine_title;
            private String price;

            /**
             * Reads the nine fields declared above, then context and num, which are declared
             * further down. The eleven reads match the eleven writes in writeToParcel one for one.
             */
            public SalesProductsBean(Parcel in) {
                id = in.readString();
                is_changebox = in.readString();
                max_pieces_num = in.readString();
                product_type = in.readString();
                spec = in.readString();
                thumbnail_url = in.readString();
                unit = in.readString();
                wine_title = in.readString();
                price = in.readString();
                // context and num come last on both sides. A new field must be appended after num
                // in both this constructor and writeToParcel, or every value after the mismatch
                // lands in the wrong field.
                context = in.readString();
                num = in.readString();
            }

            /**
             * The framework uses this CREATOR to rebuild SalesProductsBean. It calls the public
             * Parcel constructor.
             */
            public static final Creator<SalesProductsBean> CREATOR = new Creator<SalesProductsBean>() {
                @Override
                public SalesProductsBean createFromParcel(Parcel in) {
                    return new SalesProductsBean(in);
                }

                @Override
                public SalesProductsBean[] newArray(int size) {
                    return new SalesProductsBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_changebox() {
                return is_changebox;
            }

            public void setIs_changebox(String is_changebox) {
                this.is_changebox = is_changebox;
            }

            public String getMax_pieces_num() {
                return max_pieces_num;
            }

            public void setMax_pieces_num(String max_pieces_num) {
                this.max_pieces_num = max_pieces_num;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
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

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            /**
             * num is a String, so code that treats it as a quantity must parse it and handle null.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * price is a String, like the prices in ResultBean; parse it before comparing or
             * adding.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Declared after the accessors, yet these two are the tenth and eleventh values in the
             * Parcel layout.
             */
            private String context;
            private String num;

            /**
             * Leaves every field null. A bean built this way and written to a Parcel writes eleven
             * nulls and reads back as an all-null bean.
             */
            public SalesProductsBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the eleven Strings in the constructor's read order, ending with context and
             * num. flags is ignored.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(is_changebox);
                dest.writeString(max_pieces_num);
                dest.writeString(product_type);
                dest.writeString(spec);
                dest.writeString(thumbnail_url);
                dest.writeString(unit);
                dest.writeString(wine_title);
                dest.writeString(price);
                dest.writeString(context);
                dest.writeString(num);
            }
        }

        /**
         * Serializable rather than Parcelable. Java serialization records fields by name, so their
         * order does not matter here the way it does for the Parcelable beans. Every field is a
         * String or an Integer, and both are Serializable.
         */
        public static class pdfListBean implements Serializable {

            private String name;
            private String id;
            private String product_id;
            private String url;
            private String create_time;
            /**
             * Integer, so it is null until set. Compare it with equals, or check for null before
             * unboxing.
             */
            private Integer type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * May return null when type was never set.
             */
            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

        /**
         * Plain holder for one datum repertory entry: a file type, a cover url, a user name and
         * user header image, a description text, and a list of ArrFileDtoBean file urls. Neither
         * this class nor ArrFileDtoBean implements Parcelable or Serializable.
         */
        public static class arrProductDatumRepertoryListBean {

            private String file_type;
            private String cover_url;
            private String user_name;
            private String user_header_img;
            /**
             * The field is named describtion, and getDescribtion and setDescribtion use the same
             * spelling.
             */
            private String describtion;
            /**
             * Null until set. Each element carries exactly one file_url.
             */
            private List<ArrFileDtoBean> arrFileDto;

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public List<ArrFileDtoBean> getArrFileDto() {
                return arrFileDto;
            }

            public void setArrFileDto(List<ArrFileDtoBean> arrFileDto) {
                this.arrFileDto = arrFileDto;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_header_img() {
                return user_header_img;
            }

            public void setUser_header_img(String user_header_img) {
                this.user_header_img = user_header_img;
            }

            public String getDescribtion() {
                return describtion;
            }

            public void setDescribtion(String describtion) {
                this.describtion = describtion;
            }

            /**
             * Smallest nested type: a single file_url string for one file of the enclosing entry.
             */
            public static class ArrFileDtoBean {

                /**
                 * Stored as given, with no check that it is non-empty or well formed.
                 */
                private String file_url;

                public String getFile_url() {
                    return file_url;
                }

                public void setFile_url(String file_url) {
                    this.file_url = file_url;
                }
            }
        }
    }
}
