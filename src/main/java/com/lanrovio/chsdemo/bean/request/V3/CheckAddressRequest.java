/*
 * Holds a location check request: a list of Goods plus latitude, longitude, adcode and province
 * code, all kept as strings and passed through the accessors without any parsing or range check.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class CheckAddressRequest implements Serializable {
    /**
     * Holds the list reference handed to setGoods, so later changes to that list show through
     * getGoods; it stays null until set.
     */
    private List<Goods> goods;
    private String latitude;
    private String longitude;
    private String adcode;
    private String provinceCode;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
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

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
