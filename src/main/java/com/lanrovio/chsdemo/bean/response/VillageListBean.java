package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of community heads near a position.
 */
public class VillageListBean implements Serializable {
    private List<HeadRecords> records;

    public List<HeadRecords> getRecords() {
        return records;
    }

    public void setRecords(List<HeadRecords> records) {
        this.records = records;
    }
}
