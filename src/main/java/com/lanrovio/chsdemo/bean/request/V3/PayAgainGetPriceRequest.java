/*
 * Asks for the price of paying an existing order again, given its id and whether the account
 * balance should be used, which defaults to false.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class PayAgainGetPriceRequest implements Serializable {
    private String orderId;
    private boolean useBalance;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }
}
