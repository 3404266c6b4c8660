package com.cyrivex.gxkc_distributor.bean;

/**
 * Mirrors a JSON point record. Every field is private with no accessors, so nothing outside can
 * read them.
 */
public class PointsBean {

    /**
     * id : 1
     * province_name : asa
     * city_name : asa
     * town_name : asa
     * details : asa
     * status : 1
     */

    private String id;
    private String province_name;
    private String city_name;
    private String town_name;
    private String details;
    /**
     * Status is an int here, while id is kept as a string.
     */
    private int status;

}
