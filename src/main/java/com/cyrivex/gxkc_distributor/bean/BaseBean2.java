/*
 * Holds one backend reply as three plain strings: status, message and result.
 */
package com.cyrivex.gxkc_distributor.bean;

/**
 * 后台返回统一收集类，基类2
 */

public class BaseBean2 {

    public String status;

    public String message;

    public String result;
}
