/*
 * Holds one goods entry's listing data as private fields with plain getters and setters, plus a
 * static nested GoodsLabelsList type for the labels attached to it; both types are Serializable.
 * No accessor checks or converts anything. Prices, commission, rebate and the purchase and pick
 * times stay Strings, counts and codes stay ints, and flags stay booleans. A Records holds its
 * label list only by reference: it is set through setGoodsLabelList and handed back unchanged by
 * getGoodsLabelList.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class Records implements Serializable {

    /**
     * The two stock counts are independent ints. Nothing here keeps one in step with the other or
     * stops either going below 0, so any adjustment has to set each one through its own setter.
     */
    private int lockStockNum;//总共减库存
    private int stockNum;//剩余库存
    private String referencePrice;
    private boolean asc;
    private int saleNumber;
    /**
     * The per-order and per-user limits are plain ints that default to 0. No method compares
     * saleNumber or a requested quantity against them, so those checks happen wherever these
     * values are read.
     */
    private int singleOrderAllowSaleNum;
    /**
     * offsetCurrent and asc are stored like any other field, and nothing in the class uses them
     * beyond their own accessors.
     */
    private int offsetCurrent;
    private int singleUserAllowSaleNum;

    private int bigTypeCode;
    private int middleTypeCode;
    private int storehouseCode;
    /**
     * ifSecondKill, ifEveryDay and saleable default to false, so an entry whose flags were never
     * set reads as not saleable.
     */
    private boolean ifSecondKill;
    private boolean ifEveryDay;
    private boolean saleable;
    private String goodsName;
    /**
     * photo and photoOblate are two separate Strings with their own accessors; neither falls back
     * to the other when null.
     */
    private String photo;
    private String photoOblate;
    private String goodsDescription;
    private String pickTime;
    /**
     * The purchase window bounds are unparsed Strings. No method here tests whether a time lies
     * between purchaseStartTime and purchaseEndTime.
     */
    private String purchaseStartTime;
    private String purchaseEndTime;
    private String salePrice;

    private String goodsId;

    private String commissionAmount;
    private String rebateAmount;

    private List<GoodsLabelsList> goodsLabelList;
    private String condition;
    private String estimatePickTime;

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    /**
     * Returns the held list itself, so changes to the result alter this entry's labels. It is null
     * until setGoodsLabelList is called.
     */
    public List<GoodsLabelsList> getGoodsLabelList() {
        return goodsLabelList;
    }

    public void setGoodsLabelList(List<GoodsLabelsList> goodsLabelList) {
        this.goodsLabelList = goodsLabelList;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public int getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(int bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public int getMiddleTypeCode() {
        return middleTypeCode;
    }

    public void setMiddleTypeCode(int middleTypeCode) {
        this.middleTypeCode = middleTypeCode;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public boolean isIfSecondKill() {
        return ifSecondKill;
    }

    public void setIfSecondKill(boolean ifSecondKill) {
        this.ifSecondKill = ifSecondKill;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isIfEveryDay() {
        return ifEveryDay;
    }

    public void setIfEveryDay(boolean ifEveryDay) {
        this.ifEveryDay = ifEveryDay;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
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

    public String getPhotoOblate() {
        return photoOblate;
    }

    public void setPhotoOblate(String photoOblate) {
        this.photoOblate = photoOblate;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getPurchaseStartTime() {
        return purchaseStartTime;
    }

    public void setPurchaseStartTime(String purchaseStartTime) {
        this.purchaseStartTime = purchaseStartTime;
    }

    public String getPurchaseEndTime() {
        return purchaseEndTime;
    }

    public void setPurchaseEndTime(String purchaseEndTime) {
        this.purchaseEndTime = purchaseEndTime;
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

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getSingleOrderAllowSaleNum() {
        return singleOrderAllowSaleNum;
    }

    public void setSingleOrderAllowSaleNum(int singleOrderAllowSaleNum) {
        this.singleOrderAllowSaleNum = singleOrderAllowSaleNum;
    }

    public int getSingleUserAllowSaleNum() {
        return singleUserAllowSaleNum;
    }

    public void setSingleUserAllowSaleNum(int singleUserAllowSaleNum) {
        this.singleUserAllowSaleNum = singleUserAllowSaleNum;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getLockStockNum() {
        return lockStockNum;
    }

    public void setLockStockNum(int lockStockNum) {
        this.lockStockNum = lockStockNum;
    }

    public int getOffsetCurrent() {
        return offsetCurrent;
    }

    public void setOffsetCurrent(int offsetCurrent) {
        this.offsetCurrent = offsetCurrent;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * Declared static, so a label can be built with new Records.GoodsLabelsList() without an
     * enclosing Records, and serializing one does not drag a Records along with it.
     */
    public static class GoodsLabelsList implements Serializable {

        private int coverPictureId;
        private String coverPictureName;
        private int pictureType;
        /**
         * Only photo starts as "" rather than null, so getPhoto returns a non-null String unless
         * setPhoto(null) is called. The other String fields start as null.
         */
        private String photo="";
        private String annotation;
        /**
         * The three colour ints are stored exactly as given, with no range check. They default to
         * 0 when never set, so an unset label yields 0, 0, 0.
         */
        private int colorR;
        private int colorG;
        private int colorB;
        /**
         * ifDelete defaults to false. Nothing here removes a label from a list when it is true, so
         * filtering on it is left to callers.
         */
        private boolean ifDelete;

        public int getCoverPictureId() {
            return coverPictureId;
        }

        public void setCoverPictureId(int coverPictureId) {
            this.coverPictureId = coverPictureId;
        }

        public String getCoverPictureName() {
            return coverPictureName;
        }

        public void setCoverPictureName(String coverPictureName) {
            this.coverPictureName = coverPictureName;
        }

        public int getPictureType() {
            return pictureType;
        }

        public void setPictureType(int pictureType) {
            this.pictureType = pictureType;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public boolean isIfDelete() {
            return ifDelete;
        }

        public void setIfDelete(boolean ifDelete) {
            this.ifDelete = ifDelete;
        }

        public String getAnnotation() {
            return annotation;
        }

        public void setAnnotation(String annotation) {
            this.annotation = annotation;
        }

        public int getColorR() {
            return colorR;
        }

        public void setColorR(int colorR) {
            this.colorR = colorR;
        }

        public int getColorG() {
            return colorG;
        }

        public void setColorG(int colorG) {
            this.colorG = colorG;
        }

        public int getColorB() {
            return colorB;
        }

        public void setColorB(int colorB) {
            this.colorB = colorB;
        }
    }
}
