/* Stand-in for the Baidu map SDK, which no registry serves: the point an address was found at.
 * The app runs only reverse geocoding, so the stand-in never produces one. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
