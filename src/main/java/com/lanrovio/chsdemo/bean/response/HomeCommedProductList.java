/*
 * Serializable response bean for one goods entry. It holds an id, a name, two cover photos, sale
 * and stock counts, ifSellOut and saleable flags, sale and reference prices, a secondKill start
 * price, rebate and commission amounts, a warehouse code and labelled cover pictures. Each of the
 * three prices has a twin field with a Db suffix. The bean never derives one from the other, so
 * both must be filled separately.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class HomeCommedProductList implements Serializable {

    private String goodsId;//商品编号
    private String goodsName;//商品名称
    private String photo;//商品封面
    private String photoOblate;//商品封面
    /**
     * Sales and stock are Strings here, whereas GoodsDetailBean holds totalSales as an int.
     */
    private String saleNumber;//商品销量
    private String goodsStock;//商品库存
    /**
     * ifSellOut and saleable are separate flags that default to false. Nothing here ties either
     * one to goodsStock or to the other.
     */
    private boolean ifSellOut;//是否售罄
    private boolean saleable;//是否可售
    private String salePrice;//商品销售价
    private String referencePrice;//市场参考价
    private String secondKillStartPrice;//秒杀价
    /**
     * Uses the same label element type as coverPictureLsts in GoodsDetailBean. The setter stores
     * the list reference as given.
     */
    private List<Records.GoodsLabelsList> coverPictureLsts;

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    /**
     * Declared after its accessors, as are commissionAmount, storehouseCode and
     * secondKillStartPriceDb. In Java this placement has no effect on the accessors.
     */
    private String rebateAmount;//商品返利金额

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    private String commissionAmount; //商品赚金金额

    public List<Records.GoodsLabelsList> getCoverPictureLsts() {
        return coverPictureLsts;
    }

    public void setCoverPictureLsts(List<Records.GoodsLabelsList> coverPictureLsts) {
        this.coverPictureLsts = coverPictureLsts;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    /**
     * A String warehouse code, matching HeadRecords but not the int code in the Goods request
     * bean.
     */
    private String storehouseCode;

    /**
     * Db twins of salePrice and referencePrice. Each is read and written only through its own
     * accessors, and this bean never converts a price or compares it with its twin.
     */
    private String salePriceDb;
    private String referencePriceDb;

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

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public boolean isIfSellOut() {
        return ifSellOut;
    }

    public void setIfSellOut(boolean ifSellOut) {
        this.ifSellOut = ifSellOut;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public String getSalePriceDb() {
        return salePriceDb;
    }

    public void setSalePriceDb(String salePriceDb) {
        this.salePriceDb = salePriceDb;
    }

    public String getReferencePriceDb() {
        return referencePriceDb;
    }

    public void setReferencePriceDb(String referencePriceDb) {
        this.referencePriceDb = referencePriceDb;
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

    public String getSecondKillStartPrice() {
        return secondKillStartPrice;
    }

    public void setSecondKillStartPrice(String secondKillStartPrice) {
        this.secondKillStartPrice = secondKillStartPrice;
    }

    public String getSecondKillStartPriceDb() {
        return secondKillStartPriceDb;
    }

    public void setSecondKillStartPriceDb(String secondKillStartPriceDb) {
        this.secondKillStartPriceDb = secondKillStartPriceDb;
    }

    /**
     * Db twin of secondKillStartPrice, declared after its accessors like the other late fields,
     * and null until set.
     */
    private String secondKillStartPriceDb;
}
