/*
 * Holds the WeChat app id as a mutable static string.
 */
package com.lanrovio.chsdemo.wxapi;

public class WxConfig {
    //微信
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
}
