/* Stand-in for the Baidu map SDK, which no registry serves: the administrative area a point lies
 * in, as the backend's geocoder answer gives it. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public int adcode;
    }

    AddressComponent addressDetail;

    /** Null unless error is NO_ERROR. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
