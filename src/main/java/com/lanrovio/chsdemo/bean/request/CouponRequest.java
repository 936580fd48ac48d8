package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request for coupons of one community head, with an ifConsume filter held as text and a device
 * type held as an int.
 */
public class CouponRequest implements Serializable {
    private String communityHeadId;
    private String ifConsume;
    /**
     * An int, so it reads 0 when never set.
     */
    private int deviceType;

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getIfConsume() {
        return ifConsume;
    }

    public void setIfConsume(String ifConsume) {
        this.ifConsume = ifConsume;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
