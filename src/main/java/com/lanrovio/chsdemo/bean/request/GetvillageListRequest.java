package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Paged request that carries a position, a community head address text, and the page index and
 * size.
 */
public class GetvillageListRequest implements Serializable {
    /**
     * Coordinates are strings; nothing in this class parses or range-checks them.
     */
    private String latitude;
    private String longitude;
    private String communityHeadAddress;
    /**
     * Paging values are strings here, unlike the int paging of some other requests, so the caller
     * formats them, e.g. "1" and "20".
     */
    private String pageIndex;
    private String pageSize;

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

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
