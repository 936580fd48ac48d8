/*
 * Carries the figures for paying an order again as Strings through plain getters and setters: the
 * original amount, the pay amount and the balance, the last two each with a Yuan twin. Each base
 * field and its twin are stored separately, so setting payAmount leaves payAmountYuan unchanged.
 * Nothing here checks how payAmount and balanceAmount relate to amount.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class PayAgainGetPriceBean implements Serializable
{
    /**
     * amount	string
     原金额	N	float
     * payAmount	string
     支付订单金额	N	float
     * payAmountYuan	string
     支付订单金额（人民币）	N	float
     * balanceAmount	string
     余额	N	float
     * balanceAmountYuan	string
     余额（人民币）	N	float
     */
    private String amount;
    /**
     * Text rather than a number, so callers must parse it before comparing it with amount.
     */
    private String payAmount;
    private String payAmountYuan;
    private String balanceAmount;
    private String balanceAmountYuan;

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getPayAmount()
    {
        return payAmount;
    }

    public void setPayAmount(String payAmount)
    {
        this.payAmount = payAmount;
    }

    public String getPayAmountYuan()
    {
        return payAmountYuan;
    }

    public void setPayAmountYuan(String payAmountYuan)
    {
        this.payAmountYuan = payAmountYuan;
    }

    public String getBalanceAmount()
    {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount)
    {
        this.balanceAmount = balanceAmount;
    }

    public String getBalanceAmountYuan()
    {
        return balanceAmountYuan;
    }

    public void setBalanceAmountYuan(String balanceAmountYuan)
    {
        this.balanceAmountYuan = balanceAmountYuan;
    }
}
