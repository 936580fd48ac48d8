package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request carrying an address text and a position; latitude and longitude are strings, so they are
 * sent in whatever format the caller gives.
 */
public class SearchAddressRequest implements Serializable {
    /**
     * Null until set, like every field in this class.
     */
    private String communityHeadAddress;
    private String latitude;
    private String longitude;

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
