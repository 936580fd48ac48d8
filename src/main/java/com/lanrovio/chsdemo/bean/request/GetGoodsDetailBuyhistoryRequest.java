package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Names the product whose buyers are asked for; the goods id is a String, as the detail request
 * sends it.
 */
public class GetGoodsDetailBuyhistoryRequest implements Serializable {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
