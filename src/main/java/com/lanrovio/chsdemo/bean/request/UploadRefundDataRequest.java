/*
 * Mutable holder for submitting refund details: description, amount, return type and cause, photo
 * list, express company id and express id, plus a nested query object naming the order and the
 * goods being returned. The nested RefundPriceDetailQueryBo has the same shape as
 * GetRefundMoneyRequest: an order id and a list of goods id and quantity pairs.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class UploadRefundDataRequest implements Serializable{


    private String description;
    /**
     * The amount is a String, so a value such as 12.50 is carried as text and no rounding or range
     * check happens here.
     */
    private String returnAmount;
    private String returnType;
    private String returnCause;
    /**
     * Unlike RefundOrderRequest, photoGroup here is a list, with one String per photo.
     */
    private List<String> photoGroup;

    /**
     * These accessors sit above the field they use; Java resolves fields anywhere in the class, so
     * this order has no effect.
     */
    public RefundPriceDetailQueryBo getRefundPriceDetailQueryBo() {
        return refundPriceDetailQueryBo;
    }

    public void setRefundPriceDetailQueryBo(RefundPriceDetailQueryBo refundPriceDetailQueryBo) {
        this.refundPriceDetailQueryBo = refundPriceDetailQueryBo;
    }

    /**
     * Both express fields are null until set and are independent of each other; nothing here ties
     * one to the other.
     */
    private String expressCompanyId;
    private String expressId;

    private RefundPriceDetailQueryBo refundPriceDetailQueryBo;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnCause() {
        return returnCause;
    }

    public void setReturnCause(String returnCause) {
        this.returnCause = returnCause;
    }

    public List<String> getPhotoGroup() {
        return photoGroup;
    }

    public void setPhotoGroup(List<String> photoGroup) {
        this.photoGroup = photoGroup;
    }

    /**
     * A static nested class, so it can be built without an outer instance and then attached
     * through setRefundPriceDetailQueryBo.
     */
    public static  class  RefundPriceDetailQueryBo  implements Serializable{
        private String orderId;
        private List<ReturnItemList> returnItemList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<ReturnItemList> getReturnItemList() {
            return returnItemList;
        }

        public void setReturnItemList(List<ReturnItemList> returnItemList) {
            this.returnItemList = returnItemList;
        }

        public static class ReturnItemList implements Serializable{

            private String goodsId;
            /**
             * returnNum is text, for example "1" for one unit.
             */
            private String returnNum;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(String returnNum) {
                this.returnNum = returnNum;
            }
        }
    }
}
