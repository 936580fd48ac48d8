/*
 * Mutable holder for a single pay order id, which stays null until its setter is called.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class CanelPayOrderRequest implements Serializable{
    private String payOrderId;

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
