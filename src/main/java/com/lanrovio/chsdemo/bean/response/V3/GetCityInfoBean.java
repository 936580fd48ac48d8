package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * City of the current position: its province code, its name, and whether the service
 * runs there (ifEnter).
 */
public class GetCityInfoBean implements Serializable {
    private String provinceCode;
    private String cityName;
    private boolean ifEnter;//是否是落地城市

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isIfEnter() {
        return ifEnter;
    }

    public void setIfEnter(boolean ifEnter) {
        this.ifEnter = ifEnter;
    }
}
