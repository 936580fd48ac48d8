/*
 * Asks for city info by adCode and cityCode, two independent strings; either may be left null, as
 * nothing here requires both.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetCityInfoRequest implements Serializable {
    private String adCode;
    private String cityCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
