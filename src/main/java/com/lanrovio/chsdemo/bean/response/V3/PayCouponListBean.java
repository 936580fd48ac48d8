package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * One coupon offered at payment. Amounts and times are strings. limitStartTime and limitEndTime
 * are empty when the coupon has no time limit, so test for empty as well as null.
 */
public class PayCouponListBean implements Serializable
{
    /**
     * serial	string
     红包编号	N	string
     * redpaperId	string
     红包ID	N	string
     * redpaperName	string
     红包名称	N	string
     * amount	string
     满金额	N	string
     * consumeCondition	string
     消费金额	N	string
     * expDate	string
     过期时间	N	string
     * consumeTime	string
     使用时间	N	string
     * annotation	string
     备注	N	string
     * ifShare	boolean
     是否分摊(分摊 true 不分摊 false)	N	boolean
     * limitStartTime	string
     限制开始时间(若不限制传空)	N	string
     * limitEndTime	string
     限制结束时间(若不限制传空)	N	string
     * ifAllGoods	boolean
     是否限制全部商品	N	boolean
     * limitBuyType	int
     限制购买类型(-1所有 1直购 2拼团 3砍价)	N	int
     * useLimit	string
     使用限制(1全部商品 2部分商品)	N	string
     */
    private String serial;
    private String redpaperId;
    private String redpaperName;
    private String amount;
    private String consumeCondition;
    private String expDate;
    private String consumeTime;
    private String annotation;
    private boolean ifShare;
    private String limitStartTime;
    private String limitEndTime;
    private boolean ifAllGoods;
    private int limitBuyType;
    private String useLimit;

    public String getSerial()
    {
        return serial;
    }

    public void setSerial(String serial)
    {
        this.serial = serial;
    }

    public String getRedpaperId()
    {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId)
    {
        this.redpaperId = redpaperId;
    }

    public String getRedpaperName()
    {
        return redpaperName;
    }

    public void setRedpaperName(String redpaperName)
    {
        this.redpaperName = redpaperName;
    }

    /**
     * The threshold amount, as text.
     */
    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getConsumeCondition()
    {
        return consumeCondition;
    }

    public void setConsumeCondition(String consumeCondition)
    {
        this.consumeCondition = consumeCondition;
    }

    public String getExpDate()
    {
        return expDate;
    }

    public void setExpDate(String expDate)
    {
        this.expDate = expDate;
    }

    public String getConsumeTime()
    {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime)
    {
        this.consumeTime = consumeTime;
    }

    public String getAnnotation()
    {
        return annotation;
    }

    public void setAnnotation(String annotation)
    {
        this.annotation = annotation;
    }

    /**
     * True means the discount is shared across goods, false that it is not. An absent key reads as
     * false.
     */
    public boolean isIfShare()
    {
        return ifShare;
    }

    public void setIfShare(boolean ifShare)
    {
        this.ifShare = ifShare;
    }

    public String getLimitStartTime()
    {
        return limitStartTime;
    }

    public void setLimitStartTime(String limitStartTime)
    {
        this.limitStartTime = limitStartTime;
    }

    public String getLimitEndTime()
    {
        return limitEndTime;
    }

    public void setLimitEndTime(String limitEndTime)
    {
        this.limitEndTime = limitEndTime;
    }

    public boolean isIfAllGoods()
    {
        return ifAllGoods;
    }

    public void setIfAllGoods(boolean ifAllGoods)
    {
        this.ifAllGoods = ifAllGoods;
    }

    /**
     * -1 means all, 1 direct purchase, 2 group buy, 3 bargain. An absent key reads as 0, which is
     * not a listed type.
     */
    public int getLimitBuyType()
    {
        return limitBuyType;
    }

    public void setLimitBuyType(int limitBuyType)
    {
        this.limitBuyType = limitBuyType;
    }

    /**
     * These codes arrive as text, so compare with "1" (all goods) and "2" (some goods), not with
     * ints.
     */
    public String getUseLimit()
    {
        return useLimit;
    }

    public void setUseLimit(String useLimit)
    {
        this.useLimit = useLimit;
    }
}
