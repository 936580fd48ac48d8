/* Stand-in for the Baidu map SDK, which no registry serves: the details of several places. The app runs only city
 * searches, so the stand-in never produces one. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
