/*
 * Subclasses such as BaseResponseBean print as fastjson-built JSON through toString.
 */
package com.cyrivex.gxkc_distributor.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 描述 返回转json基类
 */

public class BasesBean {
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
