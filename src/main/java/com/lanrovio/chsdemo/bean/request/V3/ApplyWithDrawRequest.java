/*
 * Carries the amount of a withdrawal application as a string, held unparsed and unchecked.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class ApplyWithDrawRequest implements Serializable {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
