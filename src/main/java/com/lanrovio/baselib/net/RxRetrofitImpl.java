/*
 * Base Retrofit setup: the constructor configures OkHttp and Retrofit builders, and getRetrofit
 * lazily builds one Retrofit instance that every subclass instance shares. The request interceptor
 * watches each response for a TOKEN header and passes its first value to the subclass's setToken.
 * Debug mode adds body-level HTTP logging through LogUtil and a Stetho network interceptor. The
 * converter is FastJson and the call adapter is RxJava2, so API methods return RxJava types.
 */
package com.lanrovio.baselib.net;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lanrovio.baselib.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class RxRetrofitImpl implements RxIRetrofit {

    /**
     * Static and volatile: the first instance to call getRetrofit builds it, and every later
     * instance gets that same object back, whatever base URL or log flag it was built with.
     */
    private static volatile Retrofit retrofit =null;
    /**
     * Applied in seconds to both the connect and read timeouts.
     */
    private final  long TIMEOUT = 30;
    private OkHttpClient.Builder httpBuilder=new OkHttpClient.Builder();
    private Retrofit.Builder retrofitBuilder=new Retrofit.Builder();

    protected RxRetrofitImpl(String baseUrl, boolean logdebug) {

        // The logger is added before the token interceptor, so it is the outer interceptor and
        // sees the response after the token interceptor has handled it.
        if(logdebug){
            httpBuilder.addInterceptor(getLoggerInterceptor());
            httpBuilder.addNetworkInterceptor(new StethoInterceptor());
        }
        // The OkHttpClient is built here in the constructor, so interceptors added to httpBuilder
        // after this point do not reach the client.
        retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpBuilder.addInterceptor(getRequestInterceptor()).connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS).build())
                .baseUrl(baseUrl);
    }

    @Override
    public Retrofit getRetrofit() {

        // Double-checked locking: the volatile field lets the unsynchronized first check skip the
        // lock once the instance exists.
        if(retrofit==null){

            synchronized (RxRetrofitImpl.class){

                if(retrofit==null){
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

    /**
     * 设置Token
     */
    protected abstract void setToken(String token);

     @Override
    public Interceptor getRequestInterceptor() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request is sent without changes; only the response headers are inspected.
                Response originalResponse = chain.proceed(chain.request());
                // Only the first TOKEN header value is stored. For example, with headers TOKEN: a
                // and TOKEN: b, setToken receives "a".
                if (!originalResponse.headers("TOKEN").isEmpty()) {
                    ArrayList<String> cookies = new ArrayList<>();
                    for (String header : originalResponse.headers("TOKEN")) {
                        cookies.add(header);
                    }
                    setToken(cookies.get(0));
                }
                return originalResponse;
            }
        };
        return interceptor;
    }

    @Override
    public HttpLoggingInterceptor getLoggerInterceptor() {
        // BODY level logs headers and full bodies, and every line is sent to LogUtil.printJson
        // under the "httpresult" tag.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.printJson("httpresult",message, "result");
            }
        });
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }

     @Override
     public Interceptor getLogInterceptor() {
         // A separate request and response logger; the constructor does not add it to the client.
         Interceptor interceptor = new Interceptor() {
             @Override
             public Response intercept(Chain chain) throws IOException {
                 Request request = chain.request();
                 //打印请求参数
                 if (request.body() != null
                         && LogUtil.isParseable(request.body().contentType())) {
                   LogUtil.printJson("httprequest",LogUtil.parseParams(request),"request");
                 }
                 Response response;
                 try {
                     response = chain.proceed(request);
                 } catch (Exception e) {
                     throw e;
                 }
                 ResponseBody responseBody = response.body();
                 // Stays empty, and nothing is logged, when the response has no body or its
                 // content type is not parseable.
                 String rBody = "";
                 if (responseBody != null
                         && LogUtil.isParseable(responseBody.contentType())) {
                     // LogUtil.printResult reads the body text from the response, and the same
                     // response object is returned to the caller afterward.
                     rBody= LogUtil.printResult(response);
                     LogUtil.printJson("httpresponse", rBody,"response");
                 }
                 return response;
             }
         };
         return interceptor;
     }
 }
