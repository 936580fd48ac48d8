package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Paged request for goods under one banner, named by bannerId, for one storehouse code.
 */
public class SeminarExerciseCommendRequest implements Serializable {
    /**
     * Paging values are strings, e.g. "1" and "10".
     */
    private String pageIndex;
    private String pageSize;
    private String bannerId;
    /**
     * Held as an int here, while other requests keep storehouse codes as strings; if never set, it
     * reads 0.
     */
    private int storehouseCode;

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

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
