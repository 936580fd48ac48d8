/*
 * Mutable holder for the two keys of a goods detail lookup, a goods id and a storehouse code; both
 * are Strings that stay null until set.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class GoodsDetailRequest implements Serializable {
    private String goodsId;
    private String storehouseCode;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
