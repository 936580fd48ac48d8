/*
 * Mutable holder for a paged search by goods name, scoped to a community head id and a list of
 * storehouse codes.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class RealTimeSearchRequest implements Serializable{
    private String communityHeadId;
    /**
     * The search text is stored as given, so trimming it or checking for an empty string is left
     * to the caller.
     */
    private String goodsName;
    /**
     * The paging fields are plain ints that default to 0 and have the same names as in
     * HomeInfoListRequest; no range check is done here.
     */
    private int pageIndex;
    private int pageSize;
    private List<String> storehouseCodeList;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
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
