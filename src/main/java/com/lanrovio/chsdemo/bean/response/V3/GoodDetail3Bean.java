/*
 * Holds everything the goods detail page shows, as flat fields plus three lists: carousel photo
 * URLs, detail photo URLs and labels typed with the shared Records.GoodsLabelsList row. Money
 * values stay strings in the units the reply uses, counts are ints and the activity end time is
 * raw text. Any conversion, formatting or countdown therefore happens in the caller.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import com.lanrovio.chsdemo.bean.response.Records;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail page data. Prices and amounts are strings; salePrice and referencePrice are in
 * cents (see MoneyUtils.setMoney), commissionAmount and rebateAmount in yuan.
 */
public class GoodDetail3Bean implements Serializable {
    private String goodsName;
    private String goodsDescription;
    private String specification;
    /**
     * Null, not empty, when the reply has no photos, so guard before reading its size; the getter
     * returns the stored list without copying.
     */
    private List<String> photoList;//轮播图
    private List<String> detailPhotoList;//详情图
    private String detail;//详情文字
    /**
     * Kept as the raw string; nothing here checks that it is numeric, so a parsing caller must
     * handle null or malformed text.
     */
    private String salePrice;
    private String referencePrice;
    private String commissionAmount;//赚
    private String rebateAmount;//省
    /**
     * Primitive counts default to 0 when absent, which cannot be told apart from a real zero.
     */
    private int saleNumber;
    private int stockNum;
    /**
     * False when the field is missing, so the goods read as not saleable by default.
     */
    private boolean saleable;
    /**
     * Stored as received; turning it into a date needs a parser such as SimpleDateFormat, which
     * throws ParseException on text that does not match its pattern.
     */
    private String endTime;//活动结束时间 yyyy-MM-dd HH:mm:ss
    /**
     * Reads as 0 when absent, which is not 1, so a check for 1 treats a missing field as not
     * self-delivered.
     */
    private int expressType;//1:自营配送
    /**
     * Free text, passed through unchanged.
     */
    private String estimatePickTime;
    /**
     * Reuses the label row type from the shared Records class instead of a type of its own.
     */
    private List<Records.GoodsLabelsList> goodsLabelList;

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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public List<String> getDetailPhotoList() {
        return detailPhotoList;
    }

    public void setDetailPhotoList(List<String> detailPhotoList) {
        this.detailPhotoList = detailPhotoList;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public List<Records.GoodsLabelsList> getGoodsLabelList() {
        return goodsLabelList;
    }

    public void setGoodsLabelList(List<Records.GoodsLabelsList> goodsLabelList) {
        this.goodsLabelList = goodsLabelList;
    }
}
