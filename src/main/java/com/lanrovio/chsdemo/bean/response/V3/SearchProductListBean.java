/*
 * Wraps one page of search hits typed with the shared Records row; the list stays null when the
 * reply has none.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import com.lanrovio.chsdemo.bean.response.Records;

import java.io.Serializable;
import java.util.List;

/**
 * A page of search results.
 */
public class SearchProductListBean implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }
}
