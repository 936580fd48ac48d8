package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Paged request for goods tied to one serial value, limited to the given storehouse codes.
 */
public class CouponProductRequest implements Serializable {
    private List<String> storehouseCodes;
    private String serial;
    /**
     * Page number and size are ints, so both are 0 unless set; nothing here checks their range or
     * whether counting starts at 0 or 1.
     */
    private int pageIndex;
    private int pageSize;

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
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
