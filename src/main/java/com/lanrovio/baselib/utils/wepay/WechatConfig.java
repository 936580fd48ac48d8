/*
 * Holds WeChat Pay settings as public, non-final static strings that any class can reassign.
 */
package com.lanrovio.baselib.utils.wepay;

/**
 * 微信支付需要使用到的一些常量
 */
public class WechatConfig {

    public static String WX_APP_ID = "";
    public static String WX_MCH_ID = "";

    public static String WX_API_KEY = "";

    public static String WX_API_APPSECRET = "";

    public static String WX_notifyUrl = "";
}
