/*
 * Mutable holder for a payment-amount query: community head id, a redpaper id and serial, and the
 * ids of the goods involved.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class PayOrderMoneyRequest implements Serializable{
    private String communityHeadId;
    private String redpaperId;
    private String serial;
    /**
     * The goods id list is stored by reference and may be null or empty; no check is made here.
     */
    private List<String> goodsIds;


    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
