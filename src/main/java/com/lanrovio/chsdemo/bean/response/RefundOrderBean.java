/*
 * Nests data in three levels. The top holds returnType, returnCause and communityHeadId, each
 * RefundOrderInfoList names one order, and each ReturnGoodsInfoList under it names one goods id
 * and a quantity. Every level is Serializable with plain accessors and keeps its list by
 * reference. The nested types are static, so each can be created on its own with new.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class RefundOrderBean implements Serializable {

    /**
     * Both codes are ints that default to 0, which falls outside both listed ranges. A bean built
     * without calling setReturnType and setReturnCause therefore carries no valid choice.
     */
    private int returnType;//1.仅退款 2.退货退款
    private int returnCause;//1.商品与页面描述不符2.收到的商品损坏3.收到的商品不适用4.收到商品与配货清单不符
    private String communityHeadId;
    private List<RefundOrderInfoList> refundOrderInfoList;

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public int getReturnCause() {
        return returnCause;
    }

    public void setReturnCause(int returnCause) {
        this.returnCause = returnCause;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public List<RefundOrderInfoList> getRefundOrderInfoList() {
        return refundOrderInfoList;
    }

    public void setRefundOrderInfoList(List<RefundOrderInfoList> refundOrderInfoList) {
        this.refundOrderInfoList = refundOrderInfoList;
    }

    public static class RefundOrderInfoList implements Serializable {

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

        public void setReturnGoodsInfoList(List<ReturnGoodsInfoList> returnGoodsInfoList) {
            this.returnGoodsInfoList = returnGoodsInfoList;
        }

        public static class ReturnGoodsInfoList implements Serializable {

            private String goodsId;
            /**
             * The quantity is a String, so a count of 2 is stored as "2" and any summing means
             * parsing it first.
             */
            private String saleNum;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }
        }
    }
}
