/*
 * Response wrapper whose msg holds a nested WxConfig with the app id, partner id, prepay id,
 * package, nonce, timestamp and signature used to start a WeChat payment. All of these are
 * read-only strings.
 */
package com.zenrevex.jixiaowei.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server sends the WeChat pay parameters in msg.
 */
public class WxPayBean {
    WxConfig msg;

    public WxConfig getMsg() {
        return msg;
    }

    public static class WxConfig {
        String appid;
        String partnerid;
        String prepayid;
        /**
         * Gson maps the JSON key package to packageX, because package is a Java keyword and cannot
         * be a field name.
         */
        @SerializedName("package")
        String packageX;
        String noncestr;
        String timestamp;
        String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
