package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request listing the goods ids of a payment together with a device type, which is an int and
 * reads 0 when never set.
 */
public class PayCouponRequest implements Serializable {
    private List<String> goodsIdList;
    private int deviceType;

    public List<String> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
