/*
 * Mutable holder for a paged list query filtered by two type codes and a list of storehouse codes.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class HomeInfoListRequest implements Serializable{
    private String bigTypeCode;
    private String middleTypeCode;
    /**
     * pageIndex and pageSize default to 0 and are stored without bounds checks, so whether paging
     * starts at 0 or 1, and which sizes are valid, is left to the caller.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * The list reference is kept as passed; a null list and an empty list are both stored
     * unchanged.
     */
    private List<String> storehouseCodeList;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getMiddleTypeCode() {
        return middleTypeCode;
    }

    public void setMiddleTypeCode(String middleTypeCode) {
        this.middleTypeCode = middleTypeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }
}
