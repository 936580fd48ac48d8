/* Stand-in for the Baidu map SDK, which no registry serves: what every search result carries,
 * whether the search found something and, if not, why. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
