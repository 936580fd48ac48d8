/* Stand-in for the Baidu map SDK, which no registry serves: one place found by a POI search, as
 * the backend's poi answer gives it. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    /** Null when the search asked for no addresses. */
    public String address;
    public String city;
    public String uid;
    /** Null when the place came without coordinates. */
    public LatLng location;

    public String getName() {
        return name;
    }
}
