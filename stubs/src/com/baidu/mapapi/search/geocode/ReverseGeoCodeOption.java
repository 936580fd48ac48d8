/* Stand-in for the Baidu map SDK, which no registry serves: the point a reverse geocoder search
 * asks about. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    /** Accepted for the callers; the backend answers in one form only. */
    public ReverseGeoCodeOption newVersion(int newVersion) {
        return this;
    }

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
