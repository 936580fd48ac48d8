/*
 * Request for the pay address of an order: the Goods list, the community head by int id, and a
 * goods type string.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class GetPayAddressRequest implements Serializable {
    private List<Goods> goods;
    /**
     * communityHeadId is a primitive int, so "not chosen" cannot be null and reads as 0 unless
     * set.
     */
    private int communityHeadId;
    private String goodsType;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public int getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(int communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
