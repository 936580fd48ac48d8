/*
 * Serializable request carrying a list of warehouse codes as Strings. The setter stores the given
 * list reference without copying it, and the getter returns that same reference.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class HomeTabRequest implements Serializable {
    private List<String> storehouseCodeList;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }
}
