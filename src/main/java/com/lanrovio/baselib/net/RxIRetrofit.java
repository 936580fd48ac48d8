package com.lanrovio.baselib.net;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * What a Retrofit client of the app provides: the shared Retrofit instance and its interceptors.
 */
public interface RxIRetrofit {

    Retrofit getRetrofit();

    /**
     * Passes each response's TOKEN header on to the app.
     */
    Interceptor getRequestInterceptor();

    /**
     * Logs requests and responses with their bodies.
     */
    HttpLoggingInterceptor getLoggerInterceptor();

    /**
     * Logs request parameters and response bodies as JSON.
     */
    Interceptor getLogInterceptor();
}
