/*
 * Nests three levels: the page holds a list of Records, each Records may hold a Labels, and Labels
 * holds two lists whose element type belongs to the package-level Records class, not to the nested
 * one. Every accessor only reads or writes its field, so any level can be null when a reply leaves
 * it out, and readers must check each step down.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods a coupon can be used on.
 */
public class CouponProductListBean implements Serializable {
    /**
     * Stays null until setRecords is called, so a missing page and an empty page are different
     * values to check for.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One goods item.
     */
    public static class Records implements Serializable {
        private String goodsName;
        private String photo;
        /**
         * salePrice is text, so code that computes with it must parse it and handle a null or
         * non-numeric value.
         */
        private String salePrice;
        private boolean saleable;
        private Labels labels;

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

        public boolean isSaleable() {
            return saleable;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }

        public Labels getLabels() {
            return labels;
        }

        public void setLabels(Labels labels) {
            this.labels = labels;
        }

        /**
         * Labels of the goods: activity labels (the first one is shown on the picture) and goods
         * labels (shown in a row).
         */
        public static class Labels implements Serializable {
            /**
             * The fully qualified name is needed: inside this nested class the simple name Records
             * would resolve to the enclosing CouponProductListBean.Records, not to the
             * package-level class.
             */
            private List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> acvitity;
            private List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> goods;

            public List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> getAcvitity() {
                return acvitity;
            }

            public void setAcvitity(List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> acvitity) {
                this.acvitity = acvitity;
            }

            public List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> getGoods() {
                return goods;
            }

            public void setGoods(List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> goods) {
                this.goods = goods;
            }
        }
    }
}
