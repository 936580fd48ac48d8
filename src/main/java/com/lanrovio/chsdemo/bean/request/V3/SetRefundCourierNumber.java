/*
 * Serializable request bean holding a refund id, a return shipment number and a courier company id
 * as Strings, each stored and returned unchanged. Its fields and accessor names match those of
 * FillWayBillNumberRequest.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class SetRefundCourierNumber implements Serializable {
    private String refundId;
    private String returnExpressId; //快递单号
    private String returnExpressCompanyId;//	快递公司编号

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
