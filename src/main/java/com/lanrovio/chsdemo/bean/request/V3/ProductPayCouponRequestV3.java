/*
 * Asks for the coupons usable when paying for a Goods list, with buyType as an int code; an unset
 * buyType reads 0.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class ProductPayCouponRequestV3 implements Serializable {
    private int buyType;
    private List<Goods> goods;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
