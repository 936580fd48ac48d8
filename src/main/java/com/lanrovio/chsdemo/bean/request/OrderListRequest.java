package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Paged order list request: int page index and size, both 0 until set, and a status string that is
 * held as text and sent as set.
 */
public class OrderListRequest implements Serializable {
    private int pageIndex;
    private int pageSize;
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
