/*
 * Holds the client's request settings. It builds a map of environment configurations once, when
 * the class loads, keyed by RequestConfigBean type constants, and it also defines the HTTP method
 * names and the API paths. Each environment entry pairs a boolean, a base URL and a key string.
 * The release and debug entries pass true with a multi-line key, and the two test entries pass
 * false with an empty key. The paths in Url carry no scheme or host, so a caller must join them to
 * a base URL, such as the one in the config returned by getReleaseConfig.
 */
package com.cyrivex.gxkc_distributor.network;

import com.cyrivex.gxkc_distributor.bean.RequestConfigBean;

import java.util.HashMap;

/**
 * 网络请求参数，包括加密方式
 */
public class RequestConfig {
    /**
     * Filled once by the static initializer and only read afterwards in this class, so every
     * lookup sees the four entries put in by createMap.
     */
    private static final HashMap<Integer, RequestConfigBean> requestConfigMap;

    static {
        // Runs during class initialization, before any static method of RequestConfig can execute,
        // so getReleaseConfig never sees a null map.
        requestConfigMap = createMap();
    }

    /**
     * Builds a fresh map with one entry per environment type. Keys are the Integer values of the
     * TYPE_ constants, so if two constants ever share a value, the later put replaces the earlier
     * entry and only one of those environments survives.
     */
    private static HashMap<Integer, RequestConfigBean> createMap() {
        HashMap<Integer, RequestConfigBean> map = new HashMap<>();
        // Release entry: first argument true, an HTTPS base URL and a key string. The literal
        // contains newline characters between its four lines, and they are part of the value
        // passed to the bean.
        map.put(RequestConfigBean.TYPE_RELEASE,
                new RequestConfigBean(true, "https://api.service.example",
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDgMDmDLtybs5nl3uva/tt1bJCI\n" +
                                "5TXMrgWA905GdpfvhtbqGwzFVYwxgw5K8o3VKcyGYxd4Ixw9UBE77PI+3zBXg1RA\n" +
                                "LDWAlRyrk9z2WVLykaPZDucaRT4/6g1u7ZdsBp83BGQPrVqEct1GIZmQUGaZIVBW\n" +
                                "PIsUhwOl9QST8TH5kQIDAQAB"));

        // Debug entry with the same shape as the release entry but a separate demo host and a
        // different key, so choosing this type changes the base URL and the key together.
        map.put(RequestConfigBean.TYPE_DEBUG,
                new RequestConfigBean(true, "https://api-demo.service.example",
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMRkBSFqTtT8+oOaTQM7w9kYu1\n" +
                                "bOT8f+yzYUYTIK8uNIkx6J6EMgUcBEMBx0enakYDQAQVGm3qs3oi1Y0o9WHxiE9C\n" +
                                "zCbq44b8BMQQMPhajX5aBhPPOb8oWKjhjBVme5O2awZ5OEnW4J+Ofhsc5lwyQpeu\n" +
                                "HHxtCG8N6RP554IEmwIDAQAB"));
        // The C12 and temporary test entries use plain HTTP on a private-range address at port
        // 8120, and they pass false with an empty key string instead of a key.
        map.put(RequestConfigBean.TYPE_C12, new RequestConfigBean(false, "http://10.0.0.12:8120", ""));  // c12
        // Same shape as the entry above, differing only in host; both use port 8120.
        map.put(RequestConfigBean.TYPE_TEMP, new RequestConfigBean(false, "http://10.0.0.229:8120", ""));  // 临时测试机器
        return map;
    }

    /**
     * 返回正式环境的配置
     */
    public static RequestConfigBean getReleaseConfig() {
        // Returns the instance stored in the map under TYPE_RELEASE, not a copy, so every caller
        // receives the same object. It is non-null because createMap always inserts that key.
        return requestConfigMap.get(RequestConfigBean.TYPE_RELEASE);
    }

    /**
     * String constants for the HTTP GET and POST method names, spelled in upper case as HTTP
     * method tokens are.
     */
    public static class Method {
        public final static String GET = "GET";
        public final static String POST = "POST";
    }

    /**
     * Relative endpoint paths, each starting with a slash and without scheme or host. Every path
     * except URL_POST_UPLOAD_IMAGE is built from PARENT_PATH; for example, URL_LOGIN_POST resolves
     * to /cust/api/1.0.0/user/login.
     */
    public static class Url {
        /**
         * Version segment for every path built on PARENT_PATH. Changing it moves all of them at
         * once, but not URL_POST_UPLOAD_IMAGE, whose /file/api/1.0.0 prefix is written out
         * literally.
         */
        private static final String API_VERSION = "1.0.0";
        /**
         * Common prefix /cust/api/1.0.0. The path constants built from it are compile-time
         * constants, so other classes that read them get the values inlined when they compile, and
         * changing this prefix requires recompiling those classes too.
         */
        private final static String PARENT_PATH = "/cust/api/" + API_VERSION;
        private final static String URL_SERVER = ""; // 请求根地址
        /**
         * 提交图一和图二图片 post
         */
        public final static String URL_POST_UPLOAD_IMAGE = "/file/api/1.0.0/File/uploadImg";
        /**
         * 激活APP
         */
        public final static String URL_ACTIVATE_APP = PARENT_PATH + "/user/activate";
        /**
         * 绑卡 post
         */
        public final static String URL_BIND_CARD_POST = PARENT_PATH + "/user/bindCard";
        /**
         * 激活卡 post
         */
        public final static String URL_ACITVATE_CARD = PARENT_PATH + "/user/cardActivity";
        /**
         * 上传人脸验真  post
         */
        public final static String URL_POST_FACE_CHECK = PARENT_PATH + "/realman/faceCheck";
        /**
         * 更新OCR结果  post
         */
        public final static String URL_POST_UPDATE_REALNAME_OCR = PARENT_PATH + "/user/updateRealnameOCR";
        /**
         * 实名登记
         */
        public final static String URL_REALNAME_POST = PARENT_PATH + "/user/saveRealname";
        /**
         * 工作信息
         */
        public final static String URL_POST_JOB_INFO = PARENT_PATH + "/user/saveJob";
        /**
         * 主要联系人
         */
        public final static String URL_SAVE_CONTACT_POST = PARENT_PATH + "/user/saveMainContact";
        /**
         * 保存手机通信录
         */
        public final static String URL_POST_SAVECONTACT = PARENT_PATH + "/device/contact/save";
        /**
         * 保存手机运营商通信密码
         */
        public final static String URL_POST_SAVEMOBILEPWD = PARENT_PATH + "/user/saveMobileCarrier";
        /**
         * 登录  post
         */
        public static final String URL_LOGIN_POST = PARENT_PATH + "/user/login";
        /**
         * 修改密码
         */
        public static final String URL_MOFITY_PASS = PARENT_PATH + "/user/modifyPassword";
        /**
         * 重置密碼
         */
        public static final String URL_RESET_PASS = PARENT_PATH + "/user/resetPwd";
        /**
         * 获取用户信息
         */
        public static final String URL_GET_INFO = PARENT_PATH + "/user/getUser";
        /**
         * 登出
         */
        public static final String URL_LOGIN_OUT = PARENT_PATH + "/user/loginOut";
        /**
         * 获取最新版本
         */
        public static final String URL_GET_GETLATEST = PARENT_PATH + "/app/getLatest";
        /**
         * 发送验证码
         */
        public static final String URL_SEND_AUTHCODE = PARENT_PATH + "/msg/sendsms";
        /**
         * 发送验证码（注册，登录，重置密码）
         */
        public static final String URL_SEND_AUTHCODE_BY_NUM = PARENT_PATH + "/user/sendSms";
        /**
         * 再次获取验证码
         */
        public static final String URL_RESEND_CAPTCHA = PARENT_PATH + "/user/resendCaptcha";
        /**
         * 获取banner列表
         */
        public static final String URL_GET_SERVICE_LIST = PARENT_PATH + "/serviceBanner/bannerMap";
        /**
         * A second banner-list path under the same /serviceBanner prefix, ending in /getList
         * instead of /bannerMap.
         */
        public static final String URL_GET_SERVICE_LIST_2 = PARENT_PATH + "/serviceBanner/getList";
        /**
         * 获取banner列表
         */
        public static final String URL_GET_BANNER = PARENT_PATH + "/banner/getBanner";
        /**
         * 点击事件
         */
        public static final String URL_CLICK_LOAN = PARENT_PATH + "/userservice/loan/click";
        /**
         * Click-recording path under /userservice/banner. The next one sits under /banner, and the
         * loan click path above sits under /userservice/loan.
         */
        public static final String URL_CLICK_SERVICE = PARENT_PATH + "/userservice/banner/click";
        public static final String URL_CLICK_BANNER = PARENT_PATH + "/banner/click";
        /**
         * 获取商户信息列表
         */
        public static final String URL_GET_MERCHANT_LIST = PARENT_PATH + "/merchant/getMerchants";
        /**
         * 获取商户信息
         */
        public static final String URL_GET_MERCHANT_INFO = PARENT_PATH + "/merchant/getMerchantInfoByCode";
        /**
         * 获取机构存管银行list
         */
        public static final String URL_GET_BANK_LIST = PARENT_PATH + "/merchant/getBankList";
        /**
         * 获取信息Url
         */
        public static final String URL_GET_REQUEST_INFO = PARENT_PATH + "/merchant/getProfileInfo";
        /**
         * 申请前判断
         */
        public static final String URL_GET_MERCHANT_CAN_APPLY = PARENT_PATH + "/merchant/canApply";
        /**
         * 机构 预 判断
         */
        public static final String URL_GET_MERCHANT_PRE_JUDGE = PARENT_PATH + "/merchant/preJudge";
        /**
         * 获取贷款列表
         */
        public static final String URL_GET_LOAN_PRODUCT_LIST = PARENT_PATH + "/outflow/getOutflowProductList";
        /**
         * 获取列表状态
         */
        public static final String URL_GET_LOAN_HISTORY_LIST = PARENT_PATH + "/merchant/getBillList";
        /**
         * 获取贷款详情
         */
        public static final String URL_GET_LOAN_STATUS = PARENT_PATH + "/merchant/getOrderStatus";

        /**
         * 图二点击事件
         */
        public static final String URL_SAVE_HIT_INFO_POST = PARENT_PATH + "/outflow/saveHitInfo";

        /**
         * 芝麻免密授权
         */
        public static final String URL_GET_ZHIMAAUTHURL = PARENT_PATH + "/user/getZhimaAuthUrl";

        /**
         * 进件前查询额度
         */
        public static final String URL_POST_GETBORROWSTATUS = PARENT_PATH + "/saas/getBorrowStatus";

        /**
         * 配置接口
         */
        public static final String URL_CONFIG_GET = PARENT_PATH + "/config/getConfig";  //商品类型和关键字配置

        /**
         * 更新用户信息接口
         */
        public static final String URL_UPDATE_USER_INFO = PARENT_PATH + "/user/updateUser";

        /**
         * 商城http
         */
        public static final String URL_GET_GOODS_LIST = PARENT_PATH + "/shopProduct/getProductListByPage"; //商品列表
        public static final String URL_POST_CLICK_RECORD = PARENT_PATH + "/page/saveClickRecord";  //添加点击记录
        public static final String URL_GET_NEWS = PARENT_PATH + "/news/getPageNewsList";  //新闻列表


        /**
         * The category path sits under /goods, outside the two coupon families that follow.
         */
        public static final String URL_GET_SHOP_GOUPON_GATEGORY = PARENT_PATH + "/goods/category/getCategory";  //获取淘宝优惠券分类
        /**
         * The coupon paths below come from two families, .../tbk/dg and .../tbk/commission. Every
         * constant ending in _2, the sorted search and the link conversion use the commission
         * family; the others use dg.
         */
        public static final String URL_POST_COUPON_ADVISE = PARENT_PATH + "/taobao/tbk/dg/getPopKeyword";  //获取热搜词
        public static final String URL_POST_COUPON_ADVISE_2 = PARENT_PATH + "/taobao/tbk/commission/getHotSearchKeyword";  //获取热搜词
        public static final String URL_GET_SHOP_COUPON_RECOMMEND = PARENT_PATH + "/taobao/tbk/dg/getRecommendedItem";  //获取推荐商品列表
        public static final String URL_GET_SHOP_COUPON_RECOMMEND_2 = PARENT_PATH + "/taobao/tbk/commission/getRecommendedItem";  //获取推荐商品列表
        public static final String URL_GET_SHOP_COUPON_LIST = PARENT_PATH + "/taobao/tbk/dg/getCouponItem";  //获取优惠券玩品列表
        public static final String URL_GET_SHOP_COUPON_LIST_SEARCH = PARENT_PATH + "/taobao/tbk/commission/getSortedDgGoods"; //根据排序条件搜索分销物品
        public static final String URL_GET_SHOP_COUPON_LIST_2 = PARENT_PATH + "/taobao/tbk/commission/getDgGoods";  //获取优惠券玩品列表(其他方式)
        public static final String URL_POST_TAO_BAO_CONVERT_LINK = PARENT_PATH + "/taobao/tbk/commission/getConvertedLink"; //获取优惠券的转化链接
        public static final String URL_POST_SHOP_CLICK = PARENT_PATH + "/taobao/tbk/dg/recordItemClick";  //点击优惠券玩品，然后获得优惠券
        /**
         * Lists the cart contents; the cart delete, modify and submit paths are defined further
         * down, under the same /shoppingCart prefix or under /order.
         */
        public static final String URL_GET_SHOP_CART = PARENT_PATH + "/shoppingCart/showGoods";  // 获取购物车中商品



        /**
         * 酒店相关接口
         */
        public static final String URL_HOTEL_CONFIG_GET = PARENT_PATH + "/hotel/getConfig";
        /**
         * All four hotel paths share the /hotel prefix, with the list, the images, the hotel
         * detail and the room detail each fetched by a separate path.
         */
        public static final String URL_HOTEL_LIST_GET = PARENT_PATH + "/hotel/getList";
        public static final String URL_GET_HOTEL_IMAGES = PARENT_PATH + "/hotel/getImages";
        public static final String URL_GET_HOTEL_DETAIL = PARENT_PATH + "/hotel/getDetail";
        public static final String URL_GET_ROOM_DETAIL = PARENT_PATH + "/hotel/getRoomDetail";

        /**
         * 优惠券列表
         */
        public static final String URL_GET_COUPON_LIST = PARENT_PATH + "/coupon/getList";

        /**
         * 抽奖
         */
        public static final String URL_GET_PRIZE_LIST = PARENT_PATH + "/prize/getList";

        /**
         * 我的粉丝
         */
        public static final String URL_POST_MY_FANS = PARENT_PATH + "/user/userFanList";

        /**
         * 商品评论
         */
        public static final String URL_GET_TRAVEL_RECOMMEND = PARENT_PATH + "/goods/getCommentDestinationList";
        /**
         * Goods tag path under /goods, next to the comment-destination path above, whose constant
         * is named for travel recommendations.
         */
        public static final String URL_GET_GOODS_TAG_LIST = PARENT_PATH + "/goods/getGoodsTagList";
        /**
         * Order-creation paths live under /order: this one for custom travel, and
         * URL_POST_SHOP_CART_SUBMIT for an order built from the cart.
         */
        public static final String URL_POST_CUSTOM_TRAVEL = PARENT_PATH + "/order/createCustomTravelOrder";
        /**
         * Batch removal from the cart goes through /deleteBatchForApp, and the modify constant
         * below maps to /cutDown; both sit under /shoppingCart.
         */
        public static final String URL_POST_SHOP_CART_DELETE = PARENT_PATH + "/shoppingCart/deleteBatchForApp";
        public static final String URL_POST_SHOP_CART_MODIFY = PARENT_PATH + "/shoppingCart/cutDown";
        public static final String URL_POST_SHOP_CART_SUBMIT = PARENT_PATH + "/order/createShoppingCartOrder";
        public static final String URL_GET_GOODS_NAME_AND_ID = PARENT_PATH + "/goods/getGoodsNameIdList";
        public static final String URL_GET_ALL_MESSAGE=PARENT_PATH +"/msg/fetchMessage";//全部messager
        public static final String URL_GET_UNREAD_MESSAGE=PARENT_PATH +"/msg/fetchUnreadMessage";//未读messager
        public static final String URL_ORDER_LIST=PARENT_PATH +"/user/getOrderList"; //订单列表
        /**
         * Variant of the order list path ending in getOrderList2, named for lookups by code.
         */
        public static final String URL_ORDER_LIST_BY_CODE=PARENT_PATH+"/user/getOrderList2";
        /**
         * Goods listed by service code under /goods, distinct from the paged product list under
         * /shopProduct earlier in this class.
         */
        public static final String URL_GET_GOODS_LIST_BY_CODE=PARENT_PATH+"/goods/getListByServiceCode";//商品列表
        public static final String URL_GET_DELETE_ORDER=PARENT_PATH+"/order/deleteOrder";
        public static final String URL_GET_CHAT_ID=PARENT_PATH+"/cs/get";
        /**
         * The delivery address list, add and update paths all sit under /user/address.
         */
        public static final String URL_GET_DELIVERY_ADDRESS_LIST=PARENT_PATH+"/user/address/getList";
        public static final String URL_POST_ADD_DELIVERY_ADDRESS=PARENT_PATH+"/user/address/add";
        public static final String URL_POST_UPDATE_DELIVERY_ADDRESS=PARENT_PATH+"/user/address/update";
        /**
         * Bank card removal sits under /user, beside the bind-card path near the top of this
         * class.
         */
        public static final String URL_POST_DELETE_BANKCARD=PARENT_PATH+"/user/deleteBankCard";
    }
}
