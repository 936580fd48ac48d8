/*
 * Mutable holder for paying an existing order again: the order id, two integer type codes and a
 * balance flag, set and read through plain accessors.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class AgainPayOrderRequest implements Serializable{
    /**
     * Both int codes default to 0 and useBalance defaults to false when their setters are never
     * called.
     */
    private int buyType;
    private int payType;
    private String orderId;
    private boolean  useBalance;

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
