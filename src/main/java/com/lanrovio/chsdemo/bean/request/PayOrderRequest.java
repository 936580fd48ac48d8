/*
 * Mutable holder for placing an order: payment and buy type codes, delivery address id, balance
 * flag, goods list, annotation, redpaper serial, a nearest-head record, pick-up name and mobile,
 * and a self community head id. All accessors store or return fields directly with no validation,
 * and the setters may be called in any order.
 */
package com.lanrovio.chsdemo.bean.request;

import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Function:支付订单的请求参数
 */
public class PayOrderRequest implements Serializable{
    /**
     * The int and boolean fields start at 0 and false, so an unset addressId or
     * selfCommunityHeadId reads as 0 rather than being absent.
     */
    private int payType;
    private int addressId;
    private boolean  useBalance;

    private List<Goods> goods;

    private int buyType;

    private String annotation;

    private String redpaperSerial;

    /**
     * Reuses the nested NearestHead type from a response bean, so any change to that response
     * class also changes what this request holds.
     */
    private PaySelectAddressListBean.Address.NearestHead  headInfo;

    /**
     * takeName and takeMobile are free-form Strings; no format check is applied to the mobile
     * number.
     */
    private String takeName;
    private String takeMobile;

    private int selfCommunityHeadId;

    public int getSelfCommunityHeadId() {
        return selfCommunityHeadId;
    }

    public void setSelfCommunityHeadId(int selfCommunityHeadId) {
        this.selfCommunityHeadId = selfCommunityHeadId;
    }

    public String getTakeName() {
        return takeName;
    }

    public void setTakeName(String takeName) {
        this.takeName = takeName;
    }

    public String getTakeMobile() {
        return takeMobile;
    }

    public void setTakeMobile(String takeMobile) {
        this.takeMobile = takeMobile;
    }

    public PaySelectAddressListBean.Address.NearestHead getHeadInfo() {
        return headInfo;
    }

    public void setHeadInfo(PaySelectAddressListBean.Address.NearestHead headInfo) {
        this.headInfo = headInfo;
    }

    public String getRedpaperSerial() {
        return redpaperSerial;
    }

    public void setRedpaperSerial(String redpaperSerial) {
        this.redpaperSerial = redpaperSerial;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }


    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }


    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
