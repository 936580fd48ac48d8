/* Stand-in for the Baidu map SDK, which no registry serves: reverse geocoding, answered by the
 * app's backend (see BackendSearch for the endpoint) and reported to the listener on the main
 * thread, with error NETWORK_ERROR when the backend could not be asked or read. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.BackendSearch;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeoCoder {

    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("lat", String.valueOf(option.location.latitude));
        query.put("lng", String.valueOf(option.location.longitude));
        BackendSearch.get("stub/baidu/geocoder", query, new BackendSearch.Answer() {
            @Override
            public void onAnswer(JSONObject json) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                if (json == null) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                } else {
                    ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
                    address.province = json.optString("province");
                    address.city = json.optString("city");
                    address.district = json.optString("district");
                    address.adcode = json.optInt("adcode");
                    result.addressDetail = address;
                    result.address = json.optString("address");
                }
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Releases this search: an answer still on its way is no longer reported. */
    public void destroy() {
        mListener = null;
    }
}
