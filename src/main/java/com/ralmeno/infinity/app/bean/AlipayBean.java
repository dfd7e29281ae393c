/*
 * Holds the reply to a pay order request as plain fields with getters and setters: an order
 * number, one string for the Alipay route, and a nested bean whose fields carry the parameters of
 * a WeChat pay request. No method does more than read or write its field, so a key missing from
 * the JSON leaves that field null.
 */
package com.ralmeno.infinity.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of createVipOrder: the Alipay order string, or the WeChat pay request fields.
 */
public class AlipayBean {
    /**
     * The order number of this payment, kept as the text the reply gives.
     */
    private String outTradeNo;
    private String aliAppResult;
    private WechatAppPayResultBean wechatAppPayResult;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getAliAppResult() {
        return aliAppResult;
    }

    public void setAliAppResult(String aliAppResult) {
        this.aliAppResult = aliAppResult;
    }

    public WechatAppPayResultBean getWechatAppPayResult() {
        return wechatAppPayResult;
    }

    public void setWechatAppPayResult(WechatAppPayResultBean wechatAppPayResult) {
        this.wechatAppPayResult = wechatAppPayResult;
    }

    /**
     * Gson fills each field by its own name, except pack (see below), so renaming a field changes
     * the JSON key it reads.
     */
    public static class WechatAppPayResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The JSON key is package, a reserved word in Java, so the field takes another name and
         * this annotation maps the key onto it.
         */
        @SerializedName("package")
        private String pack;
        private String paySign;
        private String signType;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPack() {
            return pack;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }
    }
}
