/*
 * Mixes reply fields with one client-side flag. Goods id, name, photo, unit price and bought
 * quantity come from the reply, while select defaults to false.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * One goods line of an order that can be picked for a refund. select is the client-side tick.
 */
public class RefundSelectProductListBean implements Serializable {
    private int goodsId;
    private String goodsName;
    private String photo;
    /**
     * Unit price as text; a row total is the parsed price times saleNumber, e.g. "800" times 2
     * gives 1600.
     */
    private String salePrice;//单价(分)
    private int saleNumber;//购买数量
    /**
     * As a non-transient field it is written out when the bean is serialized, so a copy passed
     * between screens keeps the tick.
     */
    private boolean select;//是否勾选(本地)

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
