/*
 * Maps between display labels and the string codes used for wine types and for order, payment,
 * delivery and pay-source states, and holds fixed option lists as public static arrays. Type
 * lookups walk mTypeList and read typeData at the same index, so the two arrays must stay aligned
 * by position. The five-argument getStatus combines the payment state, order type, delivery state,
 * pause flag and audit flag into one label, and reads SpUtil in one branch.
 */
package com.cyrivex.gxkc_distributor.util;

import android.text.TextUtils;

public class OtherUtil {
    public static String[] mOriginList = {"全部", "中国", "法国", "德国", "俄罗斯", "意大利", "西班牙", "澳大利亚", "新西兰", "美国", "加拿大", "智利", "阿根廷", "南非", "日本", "韩国",
            "菲律宾", "新加坡", "英国", "荷兰", "葡萄牙", "冰岛", "丹麦", "芬兰", "挪威", "瑞典", "奥地利", "波兰", "瑞士", "匈牙利", "爱尔兰", "墨西哥", "巴西", "尼泊尔", "格鲁吉亚", "其它"};
    /**
     * Labels pair with typeData by index, so inserting or reordering an entry here shifts every
     * code after it. The first entry, 全部, maps to code "0".
     */
    public static String[] mTypeList = {"全部", "干红", "干白", "甜红", "甜白", "半干红", "半干白", "半甜红", "半甜白", "起泡", "桃红", "啤酒", "香槟", "洋酒"};
    /**
     * Holds 16 codes against the 14 labels in mTypeList; both lookups only walk the first 14, so
     * "21" and "22" are never reached.
     */
    public static String[] typeData = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "13", "18", "19", "20", "21", "22"};
    public static String[] mFilterList = {"全部", "跑量款", "流通酒", "名庄酒", "精品酒", "特殊卖点", "特殊瓶型", "精品包装适用夜场", "供应商超", "供应团购", "供应餐饮", "适用婚庆", "供应电商", "小瓶酒"};
    public static String[] mPreceSortList = {"全部", "价格从低到高", "价格从高到低"};

    /**
     * Returns the code for an exact label match: 桃红 at index 10 gives "13". An unknown label gives
     * an empty string, and a null argument throws NullPointerException.
     */
    public static String getType(String type) {
        for (int i = 0; i < mTypeList.length; i++) {
            if (type.equals(mTypeList[i])) {
                return typeData[i];
            }
        }
        return "";
    }

    public static String findTexture(String id) {
        if (!TextUtils.isEmpty(id)) {
            // The id is looked up in typeData and the label at the same index in mTypeList is
            // returned. A code without a label yields an empty string.
            for (int i = 0; i < mTypeList.length; i++) {
                if (id.equals(typeData[i])) {
                    return mTypeList[i];
                }
            }
        }

        return "";
    }

    /**
     * 状态转换
     */
    public static String getStatus(String payState) {
        // A null code throws NullPointerException, because a switch on a String calls hashCode;
        // any unlisted code falls through to 状态未知.
        switch (payState) {
            case "1":
                return "待付款";
            case "2":
                return "已完成";
            case "3":
                return "已取消";
            case "4":
                return "已过期";
        }
        return "状态未知";
    }

    /**
     * 支付状态
     */
    public static String getPayStatus(String payState) {
        switch (payState) {
            case "0":
                return "未支付";
            case "1":
                return "已支付";
            case "2":
                return "部分支付";
            case "3":
                return "已退款";
            case "4":
                return "待退款";
            case "5":
                return "退款失败";
        }
        return "状态未知";
    }

    /**
     * 发货状态
     */
    public static String getGoodsStatus(String goodsStatus) {
        switch (goodsStatus) {
            case "0":
                return "待发货";
            case "1":
                return "已发货";
            case "2":
                return "已收货";
            case "3":
                return "拒收货";
        }
        return "状态未知";

    }

    public static String getPayType(String paySource) {
        switch (paySource) {
            case "0":
                return "无";
            case "1":
                return "银联";
            case "2":
                return "支付宝";
            case "3":
                return "微信";
            case "4":
                return "线下";
            case "5":
                return "账户余额";
        }
        return "未知";
    }

    /**
     * 获取订单状态
     */
    public static String getStatus(String payState, String orderType, String deliveryState, String isPause, String auditFlag) {
        // Payment states 3 and 4 decide the label before the order type is read, so a cancelled or
        // expired order never shows a delivery state. Example: payState "2", orderType "1",
        // deliveryState "0", isPause "1" and auditFlag "1" skip the audit branch and yield 暂存.
        String status = "";
        //付款状态
        if (payState.equals("3")) {
            status = "已取消";
            return status;
        }
        if (payState.equals("4")) {
            status = "已过期";
            return status;
        }

        //订单类型
        switch (orderType) {
            case "0":
                status = "待付款";
                break;
            case "3":
                status = "已退款";
                break;
            //按发货状态判断
            default:
                if (deliveryState.equals("0")) {
                    // auditFlag is checked first, so SpUtil is only consulted when the flag is
                    // "0". 待审核 appears only for this one fixed company id; otherwise the pause
                    // flag chooses between 暂存 and 待发货.
                    if (auditFlag.equals("0") && SpUtil.getCompanyId().equals("4028cf815e35d4f1015e35e1a5560000")) {
                        status = "待审核";
                    } else {
                        if (isPause.equals("1")) {
                            status = "暂存";
                        } else {
                            status = "待发货";
                        }
                    }
                } else if (deliveryState.equals("1")) {
                    status = "已发货";
                } else if (deliveryState.equals("2")) {
                    status = "已收货";
                } else if (deliveryState.equals("3")) {
                    status = "客户拒收";
                } else {
                    status = "状态未知";
                }
                break;
        }

        return status;
    }

    //判断companyId是否包含任一给定Id
    public static boolean judgeRoleId(String companyId, String... ids) {
        // Matches by substring, not equality: companyId "A12B" with id "12" returns true. With no
        // ids the loop never runs and the result is false.
        for (String id : ids) {
            if (companyId.contains(id)) return true;
        }
        return false;
    }
}
