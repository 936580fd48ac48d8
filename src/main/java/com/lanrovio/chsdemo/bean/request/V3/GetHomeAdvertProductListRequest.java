/*
 * Asks for one page of goods belonging to a home advert banner, keyed by bannerId within a
 * storehouse.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetHomeAdvertProductListRequest implements Serializable {
    /**
     * bannerId is a String here, while HomeBannerBean.Records holds it as an int, so a caller
     * filling this from a banner record must turn it into text, for example with String.valueOf.
     */
    private String bannerId;
    private int pageIndex;
    private int pageSize;
    private int storehouseCode;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
