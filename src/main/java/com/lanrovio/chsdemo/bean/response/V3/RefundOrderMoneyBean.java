/*
 * Carries two refund amounts as text and three return-shipping strings. Nothing here adds the
 * amounts, so any total refund shown to the user is the caller's sum of both parsed values.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * Refund amounts of a refund request and where returned goods are sent. Both amounts are
 * strings in cents, as MoneyUtils.setMoney expects.
 */
public class RefundOrderMoneyBean implements Serializable {
    private String returnedTotalPrice;//退回到支付渠道的金额
    /**
     * Kept apart from returnedTotalPrice; for example "500" here and "1500" there add up to 2000
     * in the same unit.
     */
    private String returnedUseReamin;//退回到余额的金额
    /**
     * The receiver, phone and address together form one return destination, and each stays null
     * when the reply omits it.
     */
    private String returnReceiver;
    private String returnPhone;
    private String returnAddress;

    public String getReturnedTotalPrice() {
        return returnedTotalPrice;
    }

    public void setReturnedTotalPrice(String returnedTotalPrice) {
        this.returnedTotalPrice = returnedTotalPrice;
    }

    public String getReturnedUseReamin() {
        return returnedUseReamin;
    }

    public void setReturnedUseReamin(String returnedUseReamin) {
        this.returnedUseReamin = returnedUseReamin;
    }

    public String getReturnReceiver() {
        return returnReceiver;
    }

    public void setReturnReceiver(String returnReceiver) {
        this.returnReceiver = returnReceiver;
    }

    public String getReturnPhone() {
        return returnPhone;
    }

    public void setReturnPhone(String returnPhone) {
        this.returnPhone = returnPhone;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }
}
