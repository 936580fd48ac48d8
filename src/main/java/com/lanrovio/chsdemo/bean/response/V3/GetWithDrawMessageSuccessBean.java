/*
 * Carries the withdrawal summary figures for one account as Strings. Each private field is reached
 * only through a plain getter and setter pair that does no checks or conversion. Each amount comes
 * as a base field and a Yuan field, and nothing links the two, so both must be set separately.
 * Every field is a String, so a filled instance can be written out whole through Serializable.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetWithDrawMessageSuccessBean implements Serializable
{
    /**
     * 可提现余额
     */
    private String canWithdrawBalance;
    /**
     * 可提现余额(人民币)
     */
    private String canWithdrawBalanceYuan;
    /**
     * 累计获得
     */
    private String account;
    /**
     * 累计获得（人民币）
     */
    private String accountYuan;

    /**
     * 支付宝账号
     */
    private String alipayAccount;
    /**
     * 累计可提现余额
     */
    private String totalCanWithdrawBalance;
    /**
     * 本月可提现次数
     */
    private String canWithdrawNum;
    /**
     * 单次提现限额
     */
    private String singleWithdrawAmount;
    /**
     * 手续费
     */
    private String tax;

    public String getCanWithdrawBalance()
    {
        return canWithdrawBalance;
    }

    public void setCanWithdrawBalance(String canWithdrawBalance)
    {
        this.canWithdrawBalance = canWithdrawBalance;
    }

    public String getCanWithdrawBalanceYuan()
    {
        return canWithdrawBalanceYuan;
    }

    public void setCanWithdrawBalanceYuan(String canWithdrawBalanceYuan)
    {
        this.canWithdrawBalanceYuan = canWithdrawBalanceYuan;
    }

    public String getAccount()
    {
        return account;
    }

    public void setAccount(String account)
    {
        this.account = account;
    }

    public String getAccountYuan()
    {
        return accountYuan;
    }

    public void setAccountYuan(String accountYuan)
    {
        this.accountYuan = accountYuan;
    }

    public String getAlipayAccount()
    {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount)
    {
        this.alipayAccount = alipayAccount;
    }

    public String getTotalCanWithdrawBalance()
    {
        return totalCanWithdrawBalance;
    }

    public void setTotalCanWithdrawBalance(String totalCanWithdrawBalance)
    {
        this.totalCanWithdrawBalance = totalCanWithdrawBalance;
    }

    public String getCanWithdrawNum()
    {
        return canWithdrawNum;
    }

    public void setCanWithdrawNum(String canWithdrawNum)
    {
        this.canWithdrawNum = canWithdrawNum;
    }

    public String getSingleWithdrawAmount()
    {
        return singleWithdrawAmount;
    }

    public void setSingleWithdrawAmount(String singleWithdrawAmount)
    {
        this.singleWithdrawAmount = singleWithdrawAmount;
    }

    public String getTax()
    {
        return tax;
    }

    public void setTax(String tax)
    {
        this.tax = tax;
    }
}
