/*
 * Holds the seven WeChat pay parameters returned by the server. WechatPayUtils parses JSON into
 * this class with a default Gson and copies each getter into a PayReq, so the field names must
 * match the JSON keys exactly.
 */
package com.lanrovio.baselib.utils.wepay;

/**
 * 微信支付参数（服务端下单后返回），转成Json交给WechatPayUtils
 */
public class WechatPayModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a Java keyword; the JSON key must also be packageValue
     * for Gson to fill it.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public WechatPayModel(String appid, String partnerid, String prepayid, String packageValue,
                          String noncestr, String timestamp, String sign) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.packageValue = packageValue;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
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
