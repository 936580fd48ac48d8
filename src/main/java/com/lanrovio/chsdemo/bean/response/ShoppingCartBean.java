/*
 * Describes one shopping-cart line: goods identity, version and description, two photo references,
 * a pick time, a status code, quantity, three price strings, a package type, a group purchase id,
 * a daily flag, a select flag and two limits. Each method only stores or returns a field, with no
 * checks, so int fields read 0, booleans false and strings null until set. The select flag is just
 * a mutable boolean that callers set and read through setSelect and isSelect.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

public class ShoppingCartBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String goodsVersion;
    private String goodsDescription;
    private String photo;
    private String photoOblate;
    private String pickTime;
    /**
     * An int code that no method here interprets; 0 is also the value when it was never set.
     */
    private int status;
    /**
     * No bounds check: negative or zero quantities are stored as given.
     */
    private int goodsNum;
    /**
     * All three prices are strings, so totals need parsing first; a string comparison would put
     * "10" before "9".
     */
    private String salePrice;
    private String inPrice;
    private String referencePrice;
    private int packageTypeId;
    /**
     * Null when the line is not tied to a group purchase or when the value was never set.
     */
    private String groupPurchaseId;
    private boolean ifEveryDay;
    /**
     * Defaults to false, so a newly built line starts unselected.
     */
    private boolean select;
    /**
     * Both limits default to 0, and setGoodsNum checks neither, so any enforcement of them has to
     * happen in the caller.
     */
    private int dayLimit;
    private int orderLimit;

    public int getOrderLimit() {
        return orderLimit;
    }

    public void setOrderLimit(int orderLimit) {
        this.orderLimit = orderLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGroupPurchaseId() {
        return groupPurchaseId;
    }

    public void setGroupPurchaseId(String groupPurchaseId) {
        this.groupPurchaseId = groupPurchaseId;
    }

    public boolean isIfEveryDay() {
        return ifEveryDay;
    }

    public void setIfEveryDay(boolean ifEveryDay) {
        this.ifEveryDay = ifEveryDay;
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

    public String getGoodsVersion() {
        return goodsVersion;
    }

    public void setGoodsVersion(String goodsVersion) {
        this.goodsVersion = goodsVersion;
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

    public String getPhotoOblate() {
        return photoOblate;
    }

    public void setPhotoOblate(String photoOblate) {
        this.photoOblate = photoOblate;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public int getPackageTypeId() {
        return packageTypeId;
    }

    public void setPackageTypeId(int packageTypeId) {
        this.packageTypeId = packageTypeId;
    }
}
