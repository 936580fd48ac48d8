/*
 * Carries the current flash sale: an end time as a formatted string and a list of nested goods
 * records, each with ids, prices and a saleable flag. Accessors only store and return fields;
 * nothing here parses the time or the prices.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The running flash sale: its end time and its goods.
 */
public class HomeSeckillBean implements Serializable {
    /**
     * Being text, the end time must be parsed with the noted pattern, for example
     * SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), before a countdown can be computed; a null value or
     * another format makes that parse fail.
     */
    private String endTime;//yyyy-MM-dd HH:mm:ss
    private List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<CurrentSecondKillGoodsVoList> getCurrentSecondKillGoodsVoList() {
        return currentSecondKillGoodsVoList;
    }

    public void setCurrentSecondKillGoodsVoList(List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList) {
        this.currentSecondKillGoodsVoList = currentSecondKillGoodsVoList;
    }

    /**
     * One flash sale goods item.
     */
    public static class CurrentSecondKillGoodsVoList implements Serializable {
        /**
         * goodsId is a String here while storehouseCode is an int, so the pair mixes types when
         * both are passed on.
         */
        private String goodsId;
        private int storehouseCode;
        private String goodsName;
        private String photo;
        /**
         * salePrice, referencePrice and commissionAmount are all strings, so any arithmetic on
         * them needs parsing and a null check first.
         */
        private String salePrice;
        private String referencePrice;
        private String commissionAmount;//赚
        /**
         * saleable defaults to false, so a record without this value reads as not for sale.
         */
        private boolean saleable;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public boolean isSaleable() {
            return saleable;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }
    }
}
