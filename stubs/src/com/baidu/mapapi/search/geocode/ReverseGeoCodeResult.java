/* Stand-in for the Baidu map SDK, which no registry serves: the address and administrative area a
 * point lies in, as the backend's geocoder answer gives them. */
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
    String address;

    /** The whole address text; null unless error is NO_ERROR. */
    public String getAddress() {
        return address;
    }

    /** Null unless error is NO_ERROR. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
