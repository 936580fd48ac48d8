/*
 * Serializable response bean for one goods item's detail. It holds a name and description, cover
 * and oblate photos, a specification, sale and reference prices, a goods number, total sales,
 * saleable and ifSecondKill flags, photo lists, an ifEveryDay flag, offer start and end times, a
 * pick time, a system time and labelled cover pictures. Prices, times and goodsNum are Strings,
 * and nothing here parses or compares them. The labels reuse Records.GoodsLabelsList, the same
 * element type that HomeCommedProductList uses.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    private String goodsName;
    private String goodsDescription;
    private String photo;
    /**
     * A second cover image String kept next to photo; the two are set independently.
     */
    private String photoOblate;
    private String specification;
    private String salePrice;
    private String goodsNum;
    private String referencePrice;
    /**
     * The only numeric count: an int that defaults to 0, while goodsNum stays a String.
     */
    private int totalSales;
    private boolean saleable;//是否可售
    /**
     * A single detail image String held alongside the detailPhotos list; nothing keeps the two in
     * step.
     */
    private String detailPhoto;
    /**
     * The image list setters store the given list references, and the getters return those same
     * references. Changes made to a list after it is set are therefore visible through the bean.
     */
    private List<String>photos;
    private List<String> detailPhotos;
    /**
     * The primitive booleans ifEveryDay, saleable and ifSecondKill all default to false until set.
     */
    private boolean ifEveryDay;
    private String startTime;//优惠开始时间
    private String endTime; //优惠结束时间
    private String pickTime; //处理时间
    /**
     * Current server time kept as a String next to startTime and endTime. This bean does no
     * comparison between them, so any check that an offer is active needs parsing elsewhere.
     */
    private String systemTime; //系统当前时间
    private boolean ifSecondKill;

    public boolean isIfSecondKill() {
        return ifSecondKill;
    }

    public void setIfSecondKill(boolean ifSecondKill) {
        this.ifSecondKill = ifSecondKill;
    }

    /**
     * Typed with the nested Records.GoodsLabelsList. The backing field is declared below these
     * accessors, which has no effect on how they work.
     */
    public List<Records.GoodsLabelsList> getCoverPictureLsts() {
        return coverPictureLsts;
    }

    public void setCoverPictureLsts(List<Records.GoodsLabelsList> coverPictureLsts) {
        this.coverPictureLsts = coverPictureLsts;
    }

    private List<Records.GoodsLabelsList> coverPictureLsts;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public boolean isIfEveryDay() {
        return ifEveryDay;
    }

    public void setIfEveryDay(boolean ifEveryDay) {
        this.ifEveryDay = ifEveryDay;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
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

    public String getPhotoOblate() {
        return photoOblate;
    }

    public void setPhotoOblate(String photoOblate) {
        this.photoOblate = photoOblate;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public String getDetailPhoto() {
        return detailPhoto;
    }

    public void setDetailPhoto(String detailPhoto) {
        this.detailPhoto = detailPhoto;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getDetailPhotos() {
        return detailPhotos;
    }

    public void setDetailPhotos(List<String> detailPhotos) {
        this.detailPhotos = detailPhotos;
    }
}
