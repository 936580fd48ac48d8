/* Stand-in for the Baidu map SDK, which no registry serves: told the result of a POI search, on
 * the main thread. The app runs only city searches, so only onGetPoiResult is ever called. */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult poiResult);

    void onGetPoiDetailResult(PoiDetailResult poiDetailResult);

    void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);

    void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult);
}
