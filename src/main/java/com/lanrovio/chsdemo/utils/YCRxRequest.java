/*
 * Lazily creates one shared Retrofit wrapper on YCHttpUrl.BASEURL with logging enabled, and builds
 * YCCommonService or any other service interface from its Retrofit.
 */
package com.lanrovio.chsdemo.utils;

import com.lanrovio.baselib.net.RxRetrofitImpl;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.net.YCCommonService;
import com.lanrovio.chsdemo.net.YCHttpUrl;

public class YCRxRequest extends RxRetrofitImpl {

    private static YCRxRequest ycRxRequest;

    public YCRxRequest(String baseUrl, boolean logdebug) {
        super(baseUrl, logdebug);
    }

    public static YCRxRequest getInstance() {
        if (ycRxRequest == null) {
            ycRxRequest = new YCRxRequest(YCHttpUrl.BASEURL, true);
        }
        return ycRxRequest;
    }

    @Override
    protected void setToken(String token) {
        // Lets the base class store a token into YCAppContext, where the presenters read it for
        // each call.
        YCAppContext.getInstance().setToken(token);
    }

    public YCCommonService getService() {
        // Builds a new proxy on each call from the shared instance's Retrofit, so getInstance()
        // must have run first.
        return ycRxRequest.getRetrofit().create(YCCommonService.class);
    }
    public<T> T getService(Class<T> service){
        return ycRxRequest.getRetrofit().create(service);
    }
}
