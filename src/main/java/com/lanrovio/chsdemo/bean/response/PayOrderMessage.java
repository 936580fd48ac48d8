/*
 * Carries the answer to a payment request at two levels: the outer bean holds the order id, a
 * nested Order and the channel data, and WxData groups the fields one WeChat Pay call needs. All
 * nested classes are static and Serializable, and every accessor only reads or writes its field.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * Reply to placing or re-paying an order: the order, and the data the chosen payment channel
 * needs (wxData for WeChat Pay, alipayData as the Alipay order string).
 */
public class PayOrderMessage implements Serializable {
    /**
     * orderId sits at the top level while payOrderId sits inside order, so the two ids come from
     * different places and code must read the one its call needs.
     */
    private String orderId;
    private Order order;
    /**
     * wxData and alipayData stay null until set, so a payer has to check the one for its channel
     * before use.
     */
    private WxData wxData;
    private String alipayData;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public WxData getWxData() {
        return wxData;
    }

    public void setWxData(WxData wxData) {
        this.wxData = wxData;
    }

    public String getAlipayData() {
        return alipayData;
    }

    public void setAlipayData(String alipayData) {
        this.alipayData = alipayData;
    }

    /**
     * The pay order; payOrderId is what a cancel request sends.
     */
    public static class Order implements Serializable {
        private String payOrderId;

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }
    }

    /**
     * Parameters of a WeChat Pay request, passed to the WeChat SDK as they are.
     */
    public static class WxData implements Serializable {
        /**
         * The seven strings are kept exactly as received; the WeChat Pay sign covers these
         * parameters, so an edited field no longer matches it.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * The field is named packageValue because package is a Java keyword and cannot be used as
         * a field name.
         */
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
