/*
 * Carries one order's details as plain private fields, each with a getter and a setter, plus a
 * nested GoodsList type for its line items; every type here is Serializable. The accessors only
 * read or store a value. None of them parses, validates, copies or derives anything, so every
 * amount, price and time stays the String it was given, and any arithmetic or comparison is left
 * to the caller. Unset object fields stay null, and unset int or boolean fields stay 0 or false.
 * Items reach the order only through setGoodsList, which keeps the caller's own list.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field here changes that value, and instances serialized before
 * the change will no longer read back.
 */
public class OrderDetailBean implements Serializable {

    /**
     * strAmount and the amount field declared further down are two separate Strings with their own
     * accessors. Setting one leaves the other untouched, so a screen that shows both needs both
     * filled.
     */
    private String strAmount;
    private String orderId;
    /**
     * limitTime, payExpiredTime and systemTime are stored as unparsed Strings. Working out how
     * long is left to pay means parsing two of them in the caller, since no method here relates
     * them.
     */
    private String limitTime;
    private String payExpiredTime;
    private String systemTime;
    private String useRedpaper;
    private String otherDiscount;
    private String totalPrice;
    private String orderNumber;
    private String point;
    private String communityHeadAddress;
    private String communityHeadMobile;
    /**
     * communityHeadId is an int here, so an absent value reads as 0, while RefundOrderBean keeps
     * the same name as a String. Moving it across needs a conversion, for example
     * String.valueOf(42) giving "42".
     */
    private int communityHeadId;
    private String communityHeadName;
    private String communityName;
    private String mobile;
    private int expressType;
    private String annotation;
    private String receiveTime;
    private int payType;
    private List<GoodsList> goodsList;
    /**
     * An int defaults to 0, which is none of the listed codes. A bean whose status was never set
     * therefore matches no state, and a switch on it reaches only its default branch.
     */
    private int status;//订单状态 1.待付款 2.待分拣 3.待配送 4.提货中 5.完成 9.订单关闭 -订单状态
    private String statusName;
    private String estimatePickTime;
    private String subtitle;
    /**
     * Defaults to false, so the button stays hidden unless setCanbeRefund(true) has been called.
     * The boolean getter is named isCanbeRefund, which bean-style tools map to the property
     * canbeRefund.
     */
    private boolean canbeRefund;//true:显示申请退款按钮 false:不显示按钮

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isCanbeRefund() {
        return canbeRefund;
    }

    public void setCanbeRefund(boolean canbeRefund) {
        this.canbeRefund = canbeRefund;
    }

    public String getPayExpiredTime() {
        return payExpiredTime;
    }

    public void setPayExpiredTime(String payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    /**
     * 订单编号
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Declared between methods rather than with the other fields. Java does not care where fields
     * sit, so this field, operationTime, cancelOperatorTime, buyType, tradeSuccessTime and
     * memberName behave like the fields at the top.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStrAmount() {
        return strAmount;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }

    private String operationTime;
    private String cancelOperatorTime;

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getCancelOperatorTime() {
        return cancelOperatorTime;
    }

    public void setCancelOperatorTime(String cancelOperatorTime) {
        this.cancelOperatorTime = cancelOperatorTime;
    }

    /**
     * buyType and payType are bare ints with no constant table or check here. Any value, including
     * 0 when unset, is stored and returned as is.
     */
    private int buyType;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    private String tradeSuccessTime;

    public String getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public String getUseRedpaper() {
        return useRedpaper;
    }

    public void setUseRedpaper(String useRedpaper) {
        this.useRedpaper = useRedpaper;
    }

    public String getOtherDiscount() {
        return otherDiscount;
    }

    public void setOtherDiscount(String otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(int communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getCommunityHeadMobile() {
        return communityHeadMobile;
    }

    public void setCommunityHeadMobile(String communityHeadMobile) {
        this.communityHeadMobile = communityHeadMobile;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    private String memberName;


    /**
     * Returns the very list held by the bean, not a copy, so adding to or clearing the result
     * changes this order's items. It is null until setGoodsList is called.
     */
    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getGoodsList. Passing null leaves the order with no list.
     */
    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Declared without static, so each GoodsList holds a hidden reference to an enclosing
     * OrderDetailBean and must be created as order.new GoodsList(). Serializing one item with Java
     * serialization therefore also writes the whole enclosing order.
     */
    public class GoodsList implements Serializable {

        private String amount;
        private String returnAmount; //退款金额
        private String returnNum;   //退货数量
        private String returnTypeName; //退货分拣类型

        private String photo;
        private String goodsName;
        private String goodsId;
        private String goodsDescription;
        /**
         * saleNum, salePrice, amount and their str-prefixed twins are all Strings with no link
         * between them. Nothing here computes amount from saleNum times salePrice, so each must be
         * set on its own.
         */
        private String saleNum;
        private String salePrice;
        /**
         * useRedpaper exists both on the order and on each item as separate Strings; setting one
         * never updates the other.
         */
        private String useRedpaper;
        /**
         * Kept as a String, so comparisons must be against the text "1" or "2", not the numbers.
         * It is null when never set.
         */
        private String ifOutOfStock;  //是否缺货1:否\2:是
        private String strSalePrice;
        private String strAmount;//显示价格
        private String packageTypeId;
        public String getPackageTypeId() {
            return packageTypeId;
        }

        public void setPackageTypeId(String packageTypeId) {
            this.packageTypeId = packageTypeId;
        }
        public String getIfOutOfStock() {
            return ifOutOfStock;
        }

        public void setIfOutOfStock(String ifOutOfStock) {
            this.ifOutOfStock = ifOutOfStock;
        }

        /**
         * Defaults to false for each new item and changes only through setSelect; nothing else in
         * the bean reads it.
         */
        private boolean select;

        public String getReturnTypeName() {
            return returnTypeName;
        }

        public void setReturnTypeName(String returnTypeName) {
            this.returnTypeName = returnTypeName;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUseRedpaper() {
            return useRedpaper;
        }

        public void setUseRedpaper(String useRedpaper) {
            this.useRedpaper = useRedpaper;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getStrSalePrice() {
            return strSalePrice;
        }

        public void setStrSalePrice(String strSalePrice) {
            this.strSalePrice = strSalePrice;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStrAmount() {
            return strAmount;
        }

        public void setStrAmount(String strAmount) {
            this.strAmount = strAmount;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
