/*
 * Serializable request bean with three String fields: a refund id, a return shipment number and a
 * courier company id. The getters and setters pass values through unchanged. Its fields and
 * accessor names match those of SetRefundCourierNumber exactly.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class FillWayBillNumberRequest implements Serializable {
    private String refundId;
    private String returnExpressId;
    private String returnExpressCompanyId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getReturnExpressId() {
        return returnExpressId;
    }

    public void setReturnExpressId(String returnExpressId) {
        this.returnExpressId = returnExpressId;
    }

    public String getReturnExpressCompanyId() {
        return returnExpressCompanyId;
    }

    public void setReturnExpressCompanyId(String returnExpressCompanyId) {
        this.returnExpressCompanyId = returnExpressCompanyId;
    }
}
