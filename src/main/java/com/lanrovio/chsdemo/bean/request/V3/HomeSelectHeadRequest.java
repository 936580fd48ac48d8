/*
 * Coordinates for choosing a community head on the home page, plus a flag asking for the head of
 * the last order.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class HomeSelectHeadRequest implements Serializable {
    private String latitude;
    private String longitude;
    /**
     * The flag defaults to false, so a request that never calls the setter does not ask for the
     * last order's head.
     */
    private boolean getLastOrderCommunityHead;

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

    public boolean isGetLastOrderCommunityHead() {
        return getLastOrderCommunityHead;
    }

    public void setGetLastOrderCommunityHead(boolean getLastOrderCommunityHead) {
        this.getLastOrderCommunityHead = getLastOrderCommunityHead;
    }
}
