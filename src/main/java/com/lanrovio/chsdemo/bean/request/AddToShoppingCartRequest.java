/*
 * Mutable holder for the fields of an add-to-cart request; each field has a plain getter and
 * setter, and nothing is checked or derived.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class AddToShoppingCartRequest implements Serializable{

    /**
     * Held as an int, so an unset code reads as 0, while GoodsDetailRequest and
     * GetShareContentBean keep a field of the same name as a String.
     */
    private int storehouseCode;
    private String communityHeadId;
    private String goodsId;
    private String string;

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
