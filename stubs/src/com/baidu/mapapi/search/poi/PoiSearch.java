/* Stand-in for the Baidu map SDK, which no registry serves: keyword search for places in a city,
 * answered by the app's backend (see BackendSearch for the endpoint) and reported to the
 * listener on the main thread: NO_ERROR with the places, RESULT_NOT_FOUND when there are none,
 * NETWORK_ERROR when the backend could not be asked or read. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BackendSearch;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("city", option.city);
        query.put("keyword", option.keyword);
        query.put("pageNum", String.valueOf(option.pageNum));
        BackendSearch.get("stub/baidu/poi", query, new BackendSearch.Answer() {
            @Override
            public void onAnswer(JSONObject json) {
                PoiResult result = new PoiResult();
                if (json == null) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                } else {
                    List<PoiInfo> pois = readPois(json.optJSONArray("pois"), option);
                    if (pois.isEmpty()) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    } else {
                        result.pois = pois;
                    }
                }
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** Releases this search: an answer still on its way is no longer reported. */
    public void destroy() {
        mListener = null;
    }

    private static List<PoiInfo> readPois(JSONArray array, PoiCitySearchOption option) {
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = 0; array != null && i < array.length() && pois.size() < option.pageCapacity; i++) {
            JSONObject item = array.optJSONObject(i);
            PoiInfo poi = new PoiInfo();
            poi.name = item.optString("name");
            if (option.returnAddr) {
                poi.address = item.optString("address");
            }
            poi.city = item.optString("city");
            poi.uid = item.optString("uid");
            if (item.has("latitude") && item.has("longitude")) {
                poi.location = new LatLng(item.optDouble("latitude"), item.optDouble("longitude"));
            }
            pois.add(poi);
        }
        return pois;
    }
}
