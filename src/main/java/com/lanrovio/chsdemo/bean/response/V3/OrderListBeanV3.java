/*
 * Wraps one page of orders. Each nested row pairs a numeric status with its display name and
 * carries the total price as text. It also holds a goods count with picture URLs, the delivery
 * type, the shipping city and an after-sale id.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders.
 */
public class OrderListBeanV3 implements Serializable {
    /**
     * Null when the reply has none; returned without copying.
     */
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
        /**
         * A missing code reads as 0; statusName beside it is separate text and is not derived from
         * the code here.
         */
        private int status;
        private String statusName;
        /**
         * Text, so it must be parsed before any sum, and it is null if absent.
         */
        private String totalPrice;//订单总价(分)
        /**
         * Counts pieces, not pictures, so it can differ from the size of pictureList.
         */
        private int orderGoodsCounts;//商品件数
        private List<String> pictureList;//商品图片
        /**
         * Reads as 0 when absent, so only an explicit 1 counts as self delivery.
         */
        private int expressType;//1:自营配送
        private String cityName;//发货城市
        /**
         * Null when the reply has no after-sale id for this order.
         */
        private String returnId;//售后单号

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getOrderGoodsCounts() {
            return orderGoodsCounts;
        }

        public void setOrderGoodsCounts(int orderGoodsCounts) {
            this.orderGoodsCounts = orderGoodsCounts;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public int getExpressType() {
            return expressType;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }
    }
}
