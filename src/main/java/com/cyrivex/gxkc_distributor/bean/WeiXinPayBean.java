/*
 * Holds a payment reply: status, message and wxResult, whose nonce string, package, partner id,
 * prepay id, sign and timestamp are all kept as strings. Gson fills each field from the JSON key
 * of the same name.
 */
package com.cyrivex.gxkc_distributor.bean;

import com.google.gson.annotations.SerializedName;

public class WeiXinPayBean {
    private String status;
    private String message;
    private WxResultBean wxResult;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public WxResultBean getWxResult() {
        return wxResult;
    }

    public static class WxResultBean {
        private String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps it
         * back to the JSON key package for Gson.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
