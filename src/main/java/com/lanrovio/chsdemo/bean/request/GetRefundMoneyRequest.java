/*
 * Mutable holder naming an order and the goods to be returned from it, as a list of goods id and
 * quantity pairs.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

public class GetRefundMoneyRequest implements Serializable{
    private String orderId;
    /**
     * The list reference is stored and returned as is, so changes the caller makes after setting
     * it show through the getter; it is null until set.
     */
    private List<ReturnItemList> returnItemList;

    public List<ReturnItemList> getReturnItemList() {
        return returnItemList;
    }

    public void setReturnItemList(List<ReturnItemList> returnItemList) {
        this.returnItemList = returnItemList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public static class ReturnItemList implements Serializable{

        private String goodsId;
        /**
         * The return quantity is a String, so a count such as 2 is carried as the text "2".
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
