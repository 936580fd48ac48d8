/*
 * Paging request for coupons filtered by an int type.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class CouponRequest3 implements Serializable {
    /**
     * All three ints default to 0 when unset, so a request built without setters sends type 0,
     * page index 0 and page size 0.
     */
    private int type;
    private int pageIndex;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
