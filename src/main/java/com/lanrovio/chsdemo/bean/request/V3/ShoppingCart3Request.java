/*
 * Serializable request carrying a province code, an adcode and a list of warehouse codes, all as
 * Strings. The accessors store and return each value unchanged, and the list reference is not
 * copied.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class ShoppingCart3Request implements Serializable {
    private String provinceCode;//	省编码
    /**
     * Held as a String alongside the province code; this bean enforces no format on it.
     */
    private String adcode;
    private List<String> storehouseCodes; //仓库编码列表

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }
}
