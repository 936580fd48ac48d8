/*
 * Paging request for a follower list; pageIndex and pageSize are plain ints that default to 0 and
 * accept any value, negatives included.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetFollowerList implements Serializable {
    private int pageIndex;
    private int pageSize;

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
