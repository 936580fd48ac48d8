/*
 * Request carrying a position as latitude and longitude, both kept as strings, so the caller's
 * format is sent unchanged; nothing here parses them.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class GetvillageHistoryListRequest implements Serializable {
    private String latitude;
    private String longitude;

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
