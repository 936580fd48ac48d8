package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Paged request for recommended goods, chosen by recommendType and tied to a goods id and
 * storehouse codes.
 */
public class HomeCommondProductListRequest implements Serializable {
    /**
     * Page index and size are ints and default to 0.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * An int kind code whose values are not defined in this class; left unset, it is 0.
     */
    private int recommendType;
    private String goodsId;
    /**
     * The class holds both a single storehouseCode and a storehouseCodes list; each is sent as
     * set, and either may stay null.
     */
    private String storehouseCode;
    private List<String> storehouseCodes;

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

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }
}
