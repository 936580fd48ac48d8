/*
 * Carries a goodsId and storehouseCode pair as Strings through plain getters and setters, with no
 * validation of null or length.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class H5ToGoodsDetailBean implements Serializable
{
    /**
     * goodsId	string
     商品id	N	string(12)
     storehouseCode	string
     仓库id	N	string(12)
     */
    private String goodsId;
    /**
     * Held as a String, whereas NewHomeBannerBean.Banners holds storehouseCode as an int.
     */
    private String storehouseCode;

    public String getGoodsId()
    {
        return goodsId;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public String getStorehouseCode()
    {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode)
    {
        this.storehouseCode = storehouseCode;
    }
}
