/*
 * Wraps one page of balance records. Each nested row keeps its type name, time and amount as
 * strings, so the list can be shown without any conversion.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

/**
 * A page of balance records.
 */
public class MineBalanceInfoBean implements Serializable {
    /**
     * Null when the reply has no records; the getter returns the stored list itself, not a copy.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One balance record; amount is text as the server sends it, sign included.
     */
    public static class Records implements Serializable {
        private String typeName;
        private String operationTime;
        /**
         * A string, so any total needs each row parsed first.
         */
        private String amount;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
