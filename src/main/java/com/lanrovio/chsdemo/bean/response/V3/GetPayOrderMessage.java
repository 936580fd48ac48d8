/*
 * Describes a payment order: the valid goods list, flags for balance use and address validity,
 * several amounts each held twice (once plain and once with a Yuan suffix), an order number, and
 * two grouped goods lists, selfGoods and thirdPartyGoods. Both grouped lists use the same inner
 * ThirdPartyGoods type, where each group carries delivery details, a price pair and its own goods
 * list. Nothing converts an amount to its Yuan twin, so the two are set separately and disagree if
 * only one is updated.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class GetPayOrderMessage implements Serializable {
    /**
     * The element type is Goods from the request V3 package. The Goods inside ThirdPartyGoods has
     * no import, so it resolves to a type in this response V3 package.
     */
    private List<com.lanrovio.chsdemo.bean.request.V3.Goods> validGoodsList;
    /**
     * Both flags default to false, so an unset bean reads as balance not usable and address not
     * valid.
     */
    private boolean canUseRemain;
    private boolean ifAddressValid;
    /**
     * Amounts are strings, so any arithmetic must parse them first.
     */
    private String invalidGoodsAmount;
    private String validGoodsAmount;
    /**
     * Not derived from the goods, delivery, balance or coupon amounts; it holds whatever value was
     * set.
     */
    private String totalAmount;
    private String totalDeliveryFee;
    private String balanceDeductionAmount;
    /**
     * Each Yuan field is stored independently of its plain counterpart, with no conversion between
     * the two.
     */
    private String totalDeliveryFeeYuan;
    private String balanceDeductionAmountYuan;
    private String useRedpaperAmount;
    private String useRedpaperAmountYuan;
    private String totalAmountYuan;
    private String orderNum;
    private String validGoodsAmountYuan;
    /**
     * selfGoods reuses ThirdPartyGoods as its element type, so both grouped lists share one
     * layout.
     */
    private List<ThirdPartyGoods> selfGoods;
    private List<ThirdPartyGoods> thirdPartyGoods;

    public List<com.lanrovio.chsdemo.bean.request.V3.Goods> getValidGoodsList() {
        return validGoodsList;
    }

    public void setValidGoodsList(List<com.lanrovio.chsdemo.bean.request.V3.Goods> validGoodsList) {
        this.validGoodsList = validGoodsList;
    }

    public List<ThirdPartyGoods> getSelfGoods() {
        return selfGoods;
    }

    public void setSelfGoods(List<ThirdPartyGoods> selfGoods) {
        this.selfGoods = selfGoods;
    }

    public List<ThirdPartyGoods> getThirdPartyGoods() {
        return thirdPartyGoods;
    }

    public void setThirdPartyGoods(List<ThirdPartyGoods> thirdPartyGoods) {
        this.thirdPartyGoods = thirdPartyGoods;
    }

    public boolean isCanUseRemain() {
        return canUseRemain;
    }

    public void setCanUseRemain(boolean canUseRemain) {
        this.canUseRemain = canUseRemain;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getValidGoodsAmount() {
        return validGoodsAmount;
    }

    public void setValidGoodsAmount(String validGoodsAmount) {
        this.validGoodsAmount = validGoodsAmount;
    }

    public String getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(String totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public String getBalanceDeductionAmount() {
        return balanceDeductionAmount;
    }

    public void setBalanceDeductionAmount(String balanceDeductionAmount) {
        this.balanceDeductionAmount = balanceDeductionAmount;
    }

    public boolean isIfAddressValid() {
        return ifAddressValid;
    }

    public void setIfAddressValid(boolean ifAddressValid) {
        this.ifAddressValid = ifAddressValid;
    }

    public String getInvalidGoodsAmount() {
        return invalidGoodsAmount;
    }

    public void setInvalidGoodsAmount(String invalidGoodsAmount) {
        this.invalidGoodsAmount = invalidGoodsAmount;
    }

    public String getTotalDeliveryFeeYuan() {
        return totalDeliveryFeeYuan;
    }

    public void setTotalDeliveryFeeYuan(String totalDeliveryFeeYuan) {
        this.totalDeliveryFeeYuan = totalDeliveryFeeYuan;
    }

    public String getBalanceDeductionAmountYuan() {
        return balanceDeductionAmountYuan;
    }

    public void setBalanceDeductionAmountYuan(String balanceDeductionAmountYuan) {
        this.balanceDeductionAmountYuan = balanceDeductionAmountYuan;
    }

    public String getUseRedpaperAmount() {
        return useRedpaperAmount;
    }

    public void setUseRedpaperAmount(String useRedpaperAmount) {
        this.useRedpaperAmount = useRedpaperAmount;
    }

    public String getUseRedpaperAmountYuan() {
        return useRedpaperAmountYuan;
    }

    public void setUseRedpaperAmountYuan(String useRedpaperAmountYuan) {
        this.useRedpaperAmountYuan = useRedpaperAmountYuan;
    }

    public String getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public void setTotalAmountYuan(String totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getValidGoodsAmountYuan() {
        return validGoodsAmountYuan;
    }

    public void setValidGoodsAmountYuan(String validGoodsAmountYuan) {
        this.validGoodsAmountYuan = validGoodsAmountYuan;
    }

    /**
     * A non-static inner class, so creating it with new needs an enclosing GetPayOrderMessage
     * instance.
     */
    public class ThirdPartyGoods implements Serializable {
        private String estimatePickTime;
        private String deliveryCityName;
        /**
         * An int code that this class does not interpret; reads 0 when unset.
         */
        private int expressType;
        private String deliveryFee;
        private String deliveryFeeYuan;
        /**
         * The group's price pair is stored as given and is not summed from the goods list.
         */
        private String totalPrice;
        private String totalPriceYuan;
        /**
         * Null until setGoods is called; the getter returns the stored reference.
         */
        private List<Goods> goods;

        public String getEstimatePickTime() {
            return estimatePickTime;
        }

        public void setEstimatePickTime(String estimatePickTime) {
            this.estimatePickTime = estimatePickTime;
        }

        public String getDeliveryCityName() {
            return deliveryCityName;
        }

        public void setDeliveryCityName(String deliveryCityName) {
            this.deliveryCityName = deliveryCityName;
        }

        public int getExpressType() {
            return expressType;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getDeliveryFeeYuan() {
            return deliveryFeeYuan;
        }

        public void setDeliveryFeeYuan(String deliveryFeeYuan) {
            this.deliveryFeeYuan = deliveryFeeYuan;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalPriceYuan() {
            return totalPriceYuan;
        }

        public void setTotalPriceYuan(String totalPriceYuan) {
            this.totalPriceYuan = totalPriceYuan;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }
    }
}
