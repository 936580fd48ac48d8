package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request that names one order by its String id for the cancel call.
 */
public class CanelNoPayOrderRequest implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
