/*
 * Holds one page of coupon records along with the paging fields total, size, current, pages and
 * searchCount. A caller reads getRecords for the entries and the paging ints to decide whether to
 * ask for more. The class does no paging arithmetic, so pages is whatever value was set, not
 * something derived from total and size. Each Records entry stores a coupon's name, id, serial,
 * amount, conditions and time window as strings, along with share, all-goods and consumed flags.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class CouponListBean3 implements Serializable {
    /**
     * Null until setRecords is called; the getter hands back the same list reference rather than a
     * copy.
     */
    private List<Records> records;
    private int total;
    private int size;
    /**
     * A plain int; this class does not fix whether page numbering starts at 0 or 1.
     */
    private int current;
    private boolean searchCount;
    /**
     * Not computed here: with total 25 and size 10, a consistent source would send 3, but this
     * field keeps whatever value it is given.
     */
    private int pages;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * A non-static inner class, so creating it with new needs an enclosing CouponListBean3
     * instance.
     */
    public class Records implements Serializable {

        /**
         * An int code that nothing here interprets; reads 0 when unset.
         */
        private int limitBuyType;
        /**
         * The start and end limit times are plain strings; nothing parses them or checks that the
         * start comes before the end.
         */
        private String limitEndTime;
        private String consumeTime;
        private String annotation;
        /**
         * Both boolean flags default to false, so a coupon that never had them set reads as not
         * shareable and not valid for all goods.
         */
        private boolean ifShare;
        private String serial;
        private String redpaperName;
        private String useLimit;
        /**
         * The amount is a string, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String redpaperId;
        private String consumeCondition;
        private String expDate;
        private boolean ifAllGoods;
        private String limitStartTime;
        /**
         * Defaults to false, so an entry that never had this set reads as not consumed.
         */
        private boolean ifConsume;

        public String getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(String consumeTime) {
            this.consumeTime = consumeTime;
        }

        public String getAnnotation() {
            return annotation;
        }

        public void setAnnotation(String annotation) {
            this.annotation = annotation;
        }

        public boolean isIfShare() {
            return ifShare;
        }

        public void setIfShare(boolean ifShare) {
            this.ifShare = ifShare;
        }

        public String getUseLimit() {
            return useLimit;
        }

        public void setUseLimit(String useLimit) {
            this.useLimit = useLimit;
        }

        public boolean isIfAllGoods() {
            return ifAllGoods;
        }

        public void setIfAllGoods(boolean ifAllGoods) {
            this.ifAllGoods = ifAllGoods;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getRedpaperId() {
            return redpaperId;
        }

        public void setRedpaperId(String redpaperId) {
            this.redpaperId = redpaperId;
        }

        public String getRedpaperName() {
            return redpaperName;
        }

        public void setRedpaperName(String redpaperName) {
            this.redpaperName = redpaperName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getConsumeCondition() {
            return consumeCondition;
        }

        public void setConsumeCondition(String consumeCondition) {
            this.consumeCondition = consumeCondition;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getLimitStartTime() {
            return limitStartTime;
        }

        public void setLimitStartTime(String limitStartTime) {
            this.limitStartTime = limitStartTime;
        }

        public String getLimitEndTime() {
            return limitEndTime;
        }

        public void setLimitEndTime(String limitEndTime) {
            this.limitEndTime = limitEndTime;
        }

        public boolean isIfConsume() {
            return ifConsume;
        }

        public void setIfConsume(boolean ifConsume) {
            this.ifConsume = ifConsume;
        }

        public int getLimitBuyType() {
            return limitBuyType;
        }

        public void setLimitBuyType(int limitBuyType) {
            this.limitBuyType = limitBuyType;
        }
    }
}
