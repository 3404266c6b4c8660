package com.cyrivex.gxkc_distributor.bean;

/**
 * 描述 基础返回
 */

public class BaseResponseBean extends BasesBean{
    //状态码
    public int status;
    /**
     * Unlike BasesBean subclasses with typed results, the result here is kept as raw text.
     */
    public String result;
    //报错
    public String   error;
    //消息
    public String  message;
    //跳转类型
    public String reload;
}
