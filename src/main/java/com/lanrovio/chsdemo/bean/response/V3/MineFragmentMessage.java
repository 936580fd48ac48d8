/*
 * Carries the mine page counters: the balance as a string and three counts as ints, which default
 * to 0 when the reply leaves them out.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * Counts shown on the mine page.
 */
public class MineFragmentMessage implements Serializable {
    /**
     * Text rather than a number, unlike the counts below, so it is shown as sent.
     */
    private String balance;//余额
    private int fansNum;//粉丝数
    private int redpaperNum;//可用红包数
    private int notPay;//待付款订单数

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRedpaperNum() {
        return redpaperNum;
    }

    public void setRedpaperNum(int redpaperNum) {
        this.redpaperNum = redpaperNum;
    }

    public int getNotPay() {
        return notPay;
    }

    public void setNotPay(int notPay) {
        this.notPay = notPay;
    }
}
