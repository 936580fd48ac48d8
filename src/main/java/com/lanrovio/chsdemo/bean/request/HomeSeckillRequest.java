package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Paged request scoped by a list of storehouse codes.
 */
public class HomeSeckillRequest implements Serializable {
    private List<String> storehouseCodeList;
    /**
     * Index and size are strings, set for example as "1" and "10"; nothing here checks them.
     */
    private String pageIndex;
    private String pageSize;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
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
