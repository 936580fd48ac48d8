/*
 * Serializable request body carrying a warehouse code and a goods id as plain ints. Both fields
 * stay 0 until their setters are called.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class AddToShoppingCart3Request implements Serializable {

    private int storehouseCode;//	仓库编号
    private int goodsId;//商品编号

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
