/*
 * Serializable pair of a warehouse code and a goods id, both ints, used as the element type of the
 * goods list in PayOrderMoneyRequest3. Fields that are never set stay 0.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class Goods implements Serializable {
    private int storehouseCode;
    private int goodsId;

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
