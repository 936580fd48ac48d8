/*
 * Holds a response that pairs a banner image reference with a nested list of goods records. Each
 * record carries quantity, prices, commission, description, photo, sale flags, a storehouse code
 * and label entries. Every method only stores or returns a field, so data moves from
 * getBannergoodsLsit to getRecords to each record's getters. A field never set stays null, 0 or
 * false. Both nested types are non-static inner classes, so creating one with new needs an
 * instance of the class that encloses it.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class SeminarExeriseListBean implements Serializable {
    private String bannerPhoto;
    /**
     * A wrapper object rather than a list: the goods entries sit one level deeper, behind
     * getRecords, and this field is null until setBannergoodsLsit is called.
     */
    private BannergoodsLsit bannergoodsLsit;

    public String getBannerPhoto() {
        return bannerPhoto;
    }

    public void setBannerPhoto(String bannerPhoto) {
        this.bannerPhoto = bannerPhoto;
    }

    public BannergoodsLsit getBannergoodsLsit() {
        return bannergoodsLsit;
    }

    public void setBannergoodsLsit(BannergoodsLsit bannergoodsLsit) {
        this.bannergoodsLsit = bannergoodsLsit;
    }

    /**
     * Holds only the records list, with no paging counts, so callers cannot tell from this object
     * alone whether more entries exist.
     */
    public class BannergoodsLsit implements Serializable {

        /**
         * Null until setRecords is called; the getter returns this same list reference, so a
         * caller that changes the returned list changes this bean's contents.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * One goods entry; inside this file the simple name Records means this nested class, so
         * the package-level Records type has to be named by its full path.
         */
        public class Records implements Serializable {

            /**
             * Plain int with no bounds check; reads 0 when never set, which looks the same as a
             * real count of zero.
             */
            private int goodsNum;
            /**
             * Prices and commission are strings, so any sum or comparison must parse them first;
             * comparing them as strings puts "10" before "9".
             */
            private String salePrice;
            private String commissionAmount;
            private String goodsDescription;
            private String photo;
            private String referencePrice;
            private String goodsName;
            /**
             * The three boolean flags default to false, so an entry that never had them set reads
             * as not saleable, not group purchase and not sold out.
             */
            private boolean saleable;
            private String goodsId;
            private boolean isGroupPurchase;
            private boolean ifSellOut;
            // Label type comes from the top-level Records class of this package, not this nested one
            private List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> coverPictureLsts;
            /**
             * Reads 0 when unset; nothing here checks it against a known set of codes.
             */
            private int storehouseCode;

            public int getStorehouseCode() {
                return storehouseCode;
            }

            public void setStorehouseCode(int storehouseCode) {
                this.storehouseCode = storehouseCode;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public boolean isIfSellOut() {
                return ifSellOut;
            }

            public void setIfSellOut(boolean ifSellOut) {
                this.ifSellOut = ifSellOut;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsDescription() {
                return goodsDescription;
            }

            public void setGoodsDescription(String goodsDescription) {
                this.goodsDescription = goodsDescription;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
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

            public boolean isSaleable() {
                return saleable;
            }

            public void setSaleable(boolean saleable) {
                this.saleable = saleable;
            }

            /**
             * The getter and setter drop the "is" of the field name, so JavaBean-style tools see a
             * property called groupPurchase, while the field itself is isGroupPurchase.
             */
            public boolean isGroupPurchase() {
                return isGroupPurchase;
            }

            public void setGroupPurchase(boolean groupPurchase) {
                isGroupPurchase = groupPurchase;
            }

            /**
             * Returns the stored reference or null; the element type is GoodsLabelsList from the
             * package-level Records class.
             */
            public List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> getCoverPictureLsts() {
                return coverPictureLsts;
            }

            public void setCoverPictureLsts(List<com.lanrovio.chsdemo.bean.response.Records.GoodsLabelsList> coverPictureLsts) {
                this.coverPictureLsts = coverPictureLsts;
            }


        }
    }
}
