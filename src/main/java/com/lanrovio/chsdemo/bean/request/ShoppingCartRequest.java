package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Paged cart request for one community head, scoped to a list of storehouse codes.
 */
public class ShoppingCartRequest implements Serializable {
    private String communityHeadId;
    /**
     * Paging values are strings, e.g. "1" and "20"; nothing here checks them.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * Null until set; the setter keeps the list by reference, so later changes to that list show
     * in this request.
     */
    private List<String> storehouseCodes;

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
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

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }
}
