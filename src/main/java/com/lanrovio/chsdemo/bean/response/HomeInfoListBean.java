package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods for one home tab.
 */
public class HomeInfoListBean implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }
}
