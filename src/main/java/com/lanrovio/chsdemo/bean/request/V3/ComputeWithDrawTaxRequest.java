/*
 * Serializable request that holds one withdrawal amount as a String. The bean does no parsing or
 * validation, so any text, including null, is stored as given.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class ComputeWithDrawTaxRequest implements Serializable {
    private String withdrawAmount;//提现金额

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
