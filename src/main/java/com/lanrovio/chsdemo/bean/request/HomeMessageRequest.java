package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request for home page content, filtered by banner type, module and activity type, scoped to a
 * list of storehouse codes and paged.
 */
public class HomeMessageRequest implements Serializable {
    /**
     * The three filters are plain strings, null until set; nothing here limits their values.
     */
    private String bannerType;
    private String module;
    private String activityType;
    private List<String> storehouseCodeList;
    /**
     * Paging is held as strings, so a page index of 1 is set as "1" and a page size of 10 as "10".
     */
    private String pageIndex;
    private String pageSize;

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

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
