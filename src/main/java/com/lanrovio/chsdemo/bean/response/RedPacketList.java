/*
 * Wraps a boolean flag and a list of Redpapers entries in one Serializable response, where each
 * entry is a flat set of fields with plain getters and setters. The outer class only stores and
 * returns the list reference, so the list a caller passes to setRedpapers is the same one later
 * callers get back and modify. Amounts, dates and the consume condition are kept as Strings and
 * the ids and types as ints, with no parsing or checks anywhere in the file.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class RedPacketList implements Serializable {
    /**
     * needRemindV2 defaults to false, and nothing ties it to the per-entry ifRemind flags; each
     * one is set separately.
     */
    private boolean needRemindV2;
    private List<Redpapers> redpapers;

    public boolean isNeedRemindV2() {
        return needRemindV2;
    }

    public void setNeedRemindV2(boolean needRemindV2) {
        this.needRemindV2 = needRemindV2;
    }

    /**
     * Null until setRedpapers is called. The result is not a copy, so removing an entry from it
     * removes that entry from the bean.
     */
    public List<Redpapers> getRedpapers() {
        return redpapers;
    }

    public void setRedpapers(List<Redpapers> redpapers) {
        this.redpapers = redpapers;
    }

    /**
     * Not static, so every Redpapers holds a hidden reference to a RedPacketList and is created as
     * list.new Redpapers(). Java serialization of a single entry writes its enclosing
     * RedPacketList too, which in turn includes every other entry.
     */
    public class Redpapers implements Serializable {

        /**
         * memberId, activitiesId, redpaperType, limitBuyType, serial and redpaperId are ints. An
         * id absent from the data therefore reads as 0 and cannot be told apart from a real 0.
         */
        private int memberId;
        private int activitiesId;
        private boolean ifConsume;
        private int redpaperType;
        /**
         * orderSaleId and orderOrginId are Strings while the other ids are ints, so comparing them
         * with an int id needs a conversion, for instance Integer.parseInt("15") giving 15.
         */
        private String orderSaleId;
        private boolean ifShare;
        private String orderOrginId;
        private String consumeCondition;
        /**
         * consumTime, getDate, expDate, limitStartTime and limitEndTime are unparsed Strings. No
         * method checks that an entry falls inside its limit window or before expDate.
         */
        private String consumTime;
        private String amount;
        private String getDate;
        private String expDate;
        private String annotation;
        private String limitStartTime;
        private String limitEndTime;
        private int limitBuyType;
        private boolean ifRemind;
        private String redpaperName;
        private boolean ifAllGoods;
        private int serial;
        private int redpaperId;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getActivitiesId() {
            return activitiesId;
        }

        public void setActivitiesId(int activitiesId) {
            this.activitiesId = activitiesId;
        }

        public int getRedpaperType() {
            return redpaperType;
        }

        public void setRedpaperType(int redpaperType) {
            this.redpaperType = redpaperType;
        }

        public String getConsumTime() {
            return consumTime;
        }

        public void setConsumTime(String consumTime) {
            this.consumTime = consumTime;
        }

        public String getAnnotation() {
            return annotation;
        }

        public void setAnnotation(String annotation) {
            this.annotation = annotation;
        }

        public String getOrderOrginId() {
            return orderOrginId;
        }

        public void setOrderOrginId(String orderOrginId) {
            this.orderOrginId = orderOrginId;
        }

        public String getOrderSaleId() {
            return orderSaleId;
        }

        public void setOrderSaleId(String orderSaleId) {
            this.orderSaleId = orderSaleId;
        }

        public boolean isIfConsume() {
            return ifConsume;
        }

        public void setIfConsume(boolean ifConsume) {
            this.ifConsume = ifConsume;
        }

        public boolean isIfShare() {
            return ifShare;
        }

        public void setIfShare(boolean ifShare) {
            this.ifShare = ifShare;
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

        public boolean isIfRemind() {
            return ifRemind;
        }

        public void setIfRemind(boolean ifRemind) {
            this.ifRemind = ifRemind;
        }

        public boolean isIfAllGoods() {
            return ifAllGoods;
        }

        public void setIfAllGoods(boolean ifAllGoods) {
            this.ifAllGoods = ifAllGoods;
        }

        public int getLimitBuyType() {
            return limitBuyType;
        }

        public void setLimitBuyType(int limitBuyType) {
            this.limitBuyType = limitBuyType;
        }

        public String getRedpaperName() {
            return redpaperName;
        }

        public void setRedpaperName(String redpaperName) {
            this.redpaperName = redpaperName;
        }

        public int getSerial() {
            return serial;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }

        public int getRedpaperId() {
            return redpaperId;
        }

        public void setRedpaperId(int redpaperId) {
            this.redpaperId = redpaperId;
        }

        /**
         * The field getDate produces an accessor named getGetDate, and bean-style tools derive the
         * property name getDate from it.
         */
        public String getGetDate() {
            return getDate;
        }

        public void setGetDate(String getDate) {
            this.getDate = getDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getConsumeCondition() {
            return consumeCondition;
        }

        public void setConsumeCondition(String consumeCondition) {
            this.consumeCondition = consumeCondition;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
