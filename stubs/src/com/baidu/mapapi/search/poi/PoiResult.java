/* Stand-in for the Baidu map SDK, which no registry serves: the places a POI search found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    List<PoiInfo> pois;

    /** Null unless error is NO_ERROR, in which case it holds at least one place. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
