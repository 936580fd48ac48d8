package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Paged goods search by name, limited to a list of storehouse codes.
 */
public class SearchProductRequest implements Serializable {
    private List<String> storehouseCodeList;
    /**
     * Search text; it is null until set.
     */
    private String goodsName;
    /**
     * Unlike several other requests, paging is held as ints here, so it defaults to 0 and is set
     * as numbers, e.g. page 1 with size 20.
     */
    private int pageIndex;
    private int pageSize;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
}
