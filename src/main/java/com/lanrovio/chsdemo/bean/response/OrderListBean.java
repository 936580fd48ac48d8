/*
 * Carries a page of orders as a list of static nested records, each with ids, a numeric status
 * plus its display name, a refund flag, a total, an item count, a photo list and a pick time.
 * Accessors only store and return fields.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders (older order list).
 */
public class OrderListBean implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One order of the list.
     */
    public static class Records implements Serializable {
        private String orderId;
        private String orderNumber;
        /**
         * status is an int code while statusName is its text; both are kept as given, and nothing
         * here keeps them consistent with each other.
         */
        private int status;
        private String statusName;
        private boolean canbeRefund;//是否显示申请退款按钮
        /**
         * Held as text, the total must be parsed before any arithmetic, and a null value has to be
         * handled first.
         */
        private String totalPrice;//订单总价(分)
        private int saleNums;//商品件数
        /**
         * photoList may be null or empty; its size is not tied to saleNums, which counts items,
         * not pictures.
         */
        private List<String> photoList;
        /**
         * estimatePickTime is free text with no format fixed here.
         */
        private String estimatePickTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public boolean isCanbeRefund() {
            return canbeRefund;
        }

        public void setCanbeRefund(boolean canbeRefund) {
            this.canbeRefund = canbeRefund;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getSaleNums() {
            return saleNums;
        }

        public void setSaleNums(int saleNums) {
            this.saleNums = saleNums;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public String getEstimatePickTime() {
            return estimatePickTime;
        }

        public void setEstimatePickTime(String estimatePickTime) {
            this.estimatePickTime = estimatePickTime;
        }
    }
}
