/*
 * Paging request for the balance record list, filtered by an int type and a year-month string.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class MineBalanceListRequest implements Serializable {
    private int type;
    /**
     * yearMonth is free text; nothing here checks its format, and it stays null, not empty, when
     * the setter is never called.
     */
    private String yearMonth;
    private int pageIndex;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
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
