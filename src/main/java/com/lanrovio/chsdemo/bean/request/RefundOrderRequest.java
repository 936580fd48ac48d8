/*
 * Mutable holder for a refund request that can span several orders. Return type and cause,
 * community head id and photo group apply to the whole request, while refundOrderInfoList holds
 * one entry per order, each with its own list of goods id and return quantity pairs. The nesting
 * goes from the request, to order entries, to goods entries.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class RefundOrderRequest implements Serializable{

    private String returnType;
    private String returnCause;

    private String communityHeadId;
    /**
     * photoGroup here is a single String, whereas UploadRefundDataRequest keeps photoGroup as a
     * list of Strings.
     */
    private String photoGroup;
    private List<RefundOrderInfoList> refundOrderInfoList;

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

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getPhotoGroup() {
        return photoGroup;
    }

    public void setPhotoGroup(String photoGroup) {
        this.photoGroup = photoGroup;
    }

    public List<RefundOrderInfoList> getRefundOrderInfoList() {
        return refundOrderInfoList;
    }

    public void setRefundOrderInfoList(List<RefundOrderInfoList> refundOrderInfoList) {
        this.refundOrderInfoList = refundOrderInfoList;
    }

    /**
     * One order in the refund; its orderId applies to every goods line in its returnGoodsInfoList.
     */
    public static class RefundOrderInfoList{

        private String orderId;
        private List<ReturnGoodsInfoList> returnGoodsInfoList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<ReturnGoodsInfoList> getReturnGoodsInfoList() {
            return returnGoodsInfoList;
        }

        public void setReturnGoodsInfoList(List<ReturnGoodsInfoList>returnGoodsInfoList) {
            this.returnGoodsInfoList = returnGoodsInfoList;
        }

        public static class ReturnGoodsInfoList{
            private String goodsId;
            /**
             * The quantity is text, for example "3" for three units.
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
