/*
 * Builds each server address the app uses by joining a scheme (HTTP), a host (getBaseService())
 * and a fixed path into static strings, with the image-upload address taking its host from
 * gxkc.imghost instead. All of these strings are fixed once, when the class is initialized, so the
 * properties must be set before this class and its nested Url class are first used. Reassigning
 * the public HTTP field afterwards changes none of them.
 */
package com.cyrivex.gxkc_distributor.config;

/**
 * 配置 服务， 提供: 服务地址、接口地址、相关url
 *
 */
public class ServiceConfig {

    public static class Url{
        //user模块

        public static final String URL_LOGIN = HTTP + getBaseService() + "/mobile/interface/login";//登录接口
        public static final String URL_USER_STATUS = HTTP + getBaseService() + "/mobile/interface/getUserIdentityStatys";//审核状态
        public static final String URL_USER_RONG_DETAIL = HTTP + getBaseService() + "/mobile/interface/getUserBaseInfo";//获取用户融云ID
        public static final String URL_USER_ADDRESS = HTTP + getBaseService() + "/mobile/interface/myDefaultReceiveAddress";//获取默认地址
        public static final String URL_USER_FIRSTLOGIN = HTTP + getBaseService() + "/mobile/interface/firstLogin";//第一次登录修改密码
        public static final String URL_USER_INFORMATION = HTTP + getBaseService() + "/mobile/interface/searchMemberDetails";//会员详情
        public static final String URL_ERROR_GOODSLIST = HTTP + getBaseService() + "/mobile/interface/searchImitateProductList";//搜索出错时 商品列表
        public static final String URL_GOODSLIST = HTTP + getBaseService() + "/mobile/interface/searchProductList";//获取商品列表
        public static final String URL_GOODSLIST_NO_LOGIN = HTTP + getBaseService() + "/mobile/interface/searchHomePageProductList";//没登录获取商品列表
        public static final String URL_ORDER_LIST = HTTP + getBaseService() + "/mobile/interface/searchSalesOrderList";//订单列表
        public static final String URL_PRODUCT_DETAIL = HTTP + getBaseService() + "/mobile/interface/searchProductDetail";//商品详情
        public static final String URL_ORDER_DETAIL = HTTP + getBaseService() + "/mobile/interface/searchSalesOrderDetail";//订单详情
        public static final String URL_SAMPLE_RECORD = HTTP + getBaseService() + "/mobile/interface/mySampleRecordList";//申样记录列表
        public static final String URL_BOND_RECORD = HTTP + getBaseService() + "/mobile/interface/myBondRecordList";//接单记录
        public static final String URL_USER_COUPONLIST = HTTP + getBaseService() + "/mobile/interface/getCouponList";//优惠列表
        public static final String URL_USER_HEADIMAGE = HTTP + getBaseService() + "/mobile/interface/uploadUserHeadImg";//头像
        public static final String URL_CUSTOMER_MANAGER = HTTP + getBaseService() + "/mobile/interface/searchChildAccountList";//客户经理列表
        public static final String URL_SEARCH_ADDRESS = HTTP + getBaseService() + "/mobile/interface/searchReceiveAddressDetail";//地址
        public static final String URL_ADD_ORDER = HTTP + getBaseService() + "/mobile/interface/addSalesOrder";//添加订单
        public static final String URL_GET_LOGISTISC = HTTP + getBaseService() + "/mobile/interface/getLogisticsCost";//物流费用列表
        public static final String URL_CITY = HTTP + getBaseService() + "/mobile/interface/getChildRegion";//城市
        public static final String URL_DELETE_PRODUCT = HTTP + getBaseService() + "/mobile/interface/deleteShoppingCart";//删除购物车
        public static final String URL_OFFPAY = HTTP + getBaseService() + "/mobile/interface/offpay";
        public static final String URL_CHANGE_PASSWORD = HTTP + getBaseService() + "/mobile/interface/changePassword";//修改密码
        public static final String URL_ADDUSEREXAMINE = HTTP + getBaseService() + "/mobile/interface/addUserExamine";//申请资料
        public static final String URL_UPDATEUSEREXAMINE = HTTP + getBaseService() + "/mobile/interface/updateUserInfo";//提交资料
        public static final String URL_COMMIT_SHOP = HTTP + getBaseService() + "/mobile/interface/shoppingCartEnSureOrder";//提交订单
        public static final String URL_TMSINFO = HTTP + getBaseService() + "/mobile/interface/getTmsInfo";//订单物流详情
        public static final String URL_CUSTOMERLIST = HTTP + getBaseService() + "/mobile/interface/getCustomerList";//选择客户列表
        public static final String URL_UPDATE_BOX_STATUS = HTTP + getBaseService() + "/mobile/interface/updateShoppingCartBoxStatus";//修改购物车商品状态
        public static final String URL_UPDATE_SHOPPINGCART = HTTP + getBaseService() + "/mobile/interface/updateShoppingCart";//修改购物车商品数量
        public static final String URL_PRODUCT_RIGHT = HTTP + getBaseService() + "/mobile/interface/getActivityRight";//获取商品所有权益
        public static final String URL_UPDATElAST_TIME = HTTP + getBaseService() + "/mobile/interface/updateLastLandingTime";//记录登录退出时间
    }

    //baseService接口 (后台ip或域名地址)
    /**
     * The system properties gxkc.http, gxkc.host and gxkc.imghost point the app at another server
     * (tests run it on this machine); unset, the addresses stay as they were.
     */
    public static String HTTP = System.getProperty("gxkc.http", "https://");
    public static String order_json;

    public static String getBaseService(){
        return System.getProperty("gxkc.host", "api.service.example");
    }

    /**
     * Returns a constant false; no property or field changes the result.
     */
    public static boolean getIsprivate() {//私有化（为不同客户单独打包app）为true   所有客户访问同一服务为false
        return false;
    }

    /**
     * This and the fields below depend on HTTP being declared above them, since using HTTP by
     * simple name before its declaration is a compile-time forward-reference error.
     */
    public static String CUSTOM_ADDRESS = HTTP + getBaseService() + "/mobile/user/customer_service.jsp";

    /**
     * Ends with a slash, so an appended endpoint name needs no leading slash: INTERFACE_URL +
     * "login" has the same path as URL_LOGIN.
     */
    public static String INTERFACE_URL = HTTP + getBaseService() + "/mobile/interface/";
    /**
     * Same prefix with joinShop/ added, again ending in a slash.
     */
    public static String INTERFACE_URL_MERCHANTS = HTTP + getBaseService() + "/mobile/interface/joinShop/";
    //下载apk升级 地址
    public static String UPDATA_APP_URL = HTTP + getBaseService() + "/android_version.txt";
    //上传头像图片 地址
    public static String UPDATA_IMG_URL = HTTP + System.getProperty("gxkc.imghost", "img.service.example") + "/file_manager/kzj_jqupload/";


    public static String SHARE_URL = HTTP + getBaseService();
    public static String CONTENT_URL = HTTP + getBaseService();


    //支付宝回调地址
    public static String INTERFACE_URL_ALIPAY = HTTP + getBaseService() + "/mobile/pay/";



}
