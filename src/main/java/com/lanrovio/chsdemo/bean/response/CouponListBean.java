/*
 * Serializable response bean for one coupon record. It holds an all-goods flag, a serial and an
 * id, a name, an amount, a spend condition, an expiry, a time window, a consumed flag, a
 * validity-type code and three forms of the applicable goods ids. Amounts, dates and times are
 * Strings, so no parsing or range checking happens here.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {
    private  boolean ifAllGoods;//是否通用
    private String serial;  //红包流水号
    /**
     * Goods ids are held here as one String, alongside goodsIdList (also a String) and
     * goodsInfoList (a List). The three are set independently, and nothing keeps them in step.
     */
    private String goodsIds;//商品编号
    private String goodsIdList;

    public boolean isIfAllGoods() {
        return ifAllGoods;
    }

    public void setIfAllGoods(boolean ifAllGoods) {
        this.ifAllGoods = ifAllGoods;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(String goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public List<String> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<String> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    /**
     * This is the only list-typed field. Its setter stores the given list reference without
     * copying it, and the field stays null until set.
     */
    private List<String> goodsInfoList;
    private String redpaperId;//红包编号
    private String redpaperName;//优惠券名称
    private String amount; //优惠券金额
    private String consumeCondition;//消费条件
    private String expDate;//过期时间
    private String limitStartTime; //美好时间开始
    private String limitEndTime; //美好时间结束
    /**
     * The primitive flags ifConsume and ifAllGoods default to false until they are set.
     */
    private boolean ifConsume;//是否使用
    /**
     * An int code returned as stored. This bean defines no meaning or range for its values and
     * defaults it to 0.
     */
    private int limitBuyType;//有效日期类型
    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public String getRedpaperName() {return redpaperName;}

    public void setRedpaperName(String redpaperName) {
        this.redpaperName = redpaperName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumeCondition() {
        return consumeCondition;
    }

    public void setConsumeCondition(String consumeCondition) {
        this.consumeCondition = consumeCondition;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getLimitStartTime() {
        return limitStartTime;
    }

    public void setLimitStartTime(String limitStartTime) {
        this.limitStartTime = limitStartTime;
    }

    public String getLimitEndTime() {
        return limitEndTime;
    }

    public void setLimitEndTime(String limitEndTime) {
        this.limitEndTime = limitEndTime;
    }

    public boolean isIfConsume() {
        return ifConsume;
    }

    public void setIfConsume(boolean ifConsume) {
        this.ifConsume = ifConsume;
    }

    public int getLimitBuyType() {
        return limitBuyType;
    }

    public void setLimitBuyType(int limitBuyType) {
        this.limitBuyType = limitBuyType;
    }
}
