package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request naming an order by orderId and a return by returnId; both are strings, and either may be
 * left null.
 */
public class OrderDetailRequest implements Serializable {
    private String orderId;
    private String returnId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }
}
