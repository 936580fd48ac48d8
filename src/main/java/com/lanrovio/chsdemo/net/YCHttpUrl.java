package com.lanrovio.chsdemo.net;

import com.lanrovio.chsdemo.YCAppContext;

/**
 * 接口地址
 */
public class YCHttpUrl {

    /**
     * 接口基础地址, read from R.string.baseUrl by YCAppContext.onCreate, so it must be first used
     * after the application has started.
     */
    public static final String BASEURL = YCAppContext.getInstance().baseUrl;
}
