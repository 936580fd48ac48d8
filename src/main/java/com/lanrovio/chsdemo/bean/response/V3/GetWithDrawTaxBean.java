/*
 * Holds a single fee amount as a String behind a getter and setter; it is null until set and never
 * parsed here.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetWithDrawTaxBean implements Serializable
{
    /**
     * 手续费（人民币）
     */
    private String feeYuan;

    public String getFeeYuan()
    {
        return feeYuan;
    }

    public void setFeeYuan(String feeYuan)
    {
        this.feeYuan = feeYuan;
    }
}
