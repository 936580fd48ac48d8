/*
 * Holds one search suggestion as a single goods name string, null until set and returned
 * unchanged.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * One suggestion of the as-you-type search.
 */
public class SearchRealTimeBean implements Serializable {
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
