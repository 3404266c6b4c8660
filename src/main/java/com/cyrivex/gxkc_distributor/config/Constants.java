/*
 * Holds fixed values shared across the app: role and department ids, the WeChat app id that the
 * share helpers pass when creating and registering their API object, string keys, and a broadcast
 * action name.
 */
package com.cyrivex.gxkc_distributor.config;

public class Constants {
    public static final boolean IS_DEBUG_MODE = true;//IS_DEBUG = false, 表示正式环境; IS_DEBUG = true, 表示测试环境
    public static final String ROLEID_ADMIN = "485712b1-ef94-11e6-9901-02004c4f4f50";//销售总监
    public static final String ROLEID_FINANCE = "21fc8be9-049e-11e7-9901-02004c4f4f50";//财务
    public static final String ROLEID_SALE = "13605c5f-049e-11e7-9901-02004c4f4f50";//销售人员

    public static final String ROLEID_OWNER = "7a6464ac-02e3-11e7-9901-02004c4f4f50";//老板
    public static final String ROLEID_PURCHASE = "0a7445f9-049e-11e7-9901-02004c4f4f50";//采购
    public static final String ROLEID_STOCKADMIN = "659221fd-02e3-11e7-9901-02004c4f4f50";//仓库其他
    public static final String ROLEID_DANZHENG = "caaa8a35-93e8-11e9-ae19-6c4b904ed7d9";//单证员

    public static final String DEPARTMENT_SALE="036706f3-d22b-11e6-9901-02004c4f4f50";//销售部门id
    public static final String DEPARTMENT_MARKET="c344adb5-079a-11e7-9901-02004c4f4f50";//市场部部门id
    public static final String DEPARTMENT_FINANCE="8182832b-0928-11e7-9901-02004c4f4f50";//财务部门id
    public static final String DEPARTMENT_OPERATION="1cdc5deb-079b-11e7-9901-02004c4f4f50";//运营部门id
    /**
     * Both share helpers pass this to createWXAPI, registerApp and the re-registration on refresh,
     * and swx also copies it into the request's userOpenId.
     */
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";//微信appid

    public static final String EMPTY = "empty";
    public static final String SEARCH = "search";
    public static final String EXTRA_BUNDLE = "bundles";
    public static final String NAME = "name";
    public static final String STATE = "state";

    /**
     * Unlike its neighbours this field is not static, so it can only be read through a Constants
     * instance.
     */
    public final int REQUEST_CODE_SET = 4;//跳转设置页面
    public static final String STARTUP = "start_up";//从推送进入app

    public static final String CART_BRODCAST = "com.kzj.sample";//购物车小角标 广播
}
