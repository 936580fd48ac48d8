/* Stand-in for the Baidu map SDK, which no registry serves: the searches ask the app's backend
 * stand-in over HTTP instead of Baidu. The base address is the app's string resource "baseUrl",
 * noted by SDKInitializer.initialize. Endpoints:
 *
 *   GET {baseUrl}stub/baidu/poi?city=CITY&keyword=KW&pageNum=N
 *       -> {"pois":[{"name":..,"address":..,"city":..,"latitude":..,"longitude":..,"uid":..}],
 *           "total":N}
 *       (PoiSearch.searchInCity)
 *   GET {baseUrl}stub/baidu/geocoder?lat=..&lng=..
 *       -> {"address":..,"city":..,"district":..,"adcode":..,"province":..}
 *       (GeoCoder.reverseGeoCode)
 *
 * The app runs no suggestion search, so stub/baidu/suggestion is not asked. Answers reach the
 * callers on the main thread; a failed request or an unreadable answer arrives as null. */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BackendSearch {

    public interface Answer {
        void onAnswer(JSONObject json);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sBaseUrl;

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    /** GETs {baseUrl}path with the query parameters, handing the JSON answer to answer. */
    public static void get(String path, Map<String, String> query, final Answer answer) {
        HttpUrl.Builder url = HttpUrl.parse(sBaseUrl + path).newBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(answer, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject json = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        json = new JSONObject(body.string());
                    }
                } catch (JSONException e) {
                    json = null;
                }
                deliver(answer, json);
            }
        });
    }

    private static void deliver(final Answer answer, final JSONObject json) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                answer.onAnswer(json);
            }
        });
    }
}
