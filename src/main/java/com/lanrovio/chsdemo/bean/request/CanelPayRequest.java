/*
 * Mutable holder for one pay order id, with the same single field and accessors as
 * CanelPayOrderRequest.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class CanelPayRequest implements Serializable{
    private String payOrderId;

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
