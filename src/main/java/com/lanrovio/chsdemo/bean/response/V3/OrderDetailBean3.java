/*
 * Holds one order's detail: ids, times, money amounts, status, contacts, an optional
 * GoodsRefundInfoVo and a list of goods rows, all through plain getters and setters with no logic.
 * Money values are Strings, so totals such as totalPrice minus discounts are never computed here.
 * GoodsRefundInfoVo and OrderGoodsDetailVoList are non-static inner classes: each needs an
 * existing OrderDetailBean3 to be created and carries a hidden reference to it, so serializing one
 * also writes out the whole order. Fields never set stay null, 0 or false.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean3 implements Serializable
{

    /**
     * orderId	string
     订单编号	N	string
     * operationTime	string
     操作时间	N	string
     * amount	string
     实付金额	N	float
     * status	int
     状态 5 未取货 6 取货中 7 已完成 8 已取消 20 申请售后（退款中） 21 团长拒绝退款售后 22 退款成功 23 团长同意退款	N	int
     * statusName	string
     操作名称	N	string
     * payExpiredTime	string
     支付截止时间	N	string
     * mainPayAmount	string
     微信支付 或 支付宝支付	N	float
     * pickNumber	string
     取货码	N	string
     * goodsRefundInfoVo	object
     商品退货信息	N	obj
     * returnId	string
     退货id	N	string
     * askTime	string
     申请时间	N	string
     * totalPrice	string
     商品总价	N	float
     * useRemain	string
     使用余额	N	float
     * useRedpaper	string
     使用代金券	N	float
     * otherDiscount	string
     其它抵扣	N	float
     * expressId	string
     关联物流单号	N	string
     * expressCompanyName	string
     配送公司	N	string
     * returnReceiver	string
     退货收件人	N	string
     * estimatePickTime	string
     取货时间	N	string
     * communityHeadName	string
     团长名称	N	string
     * communityHeadMobile	string
     团长手机号	N	string
     * ifAgree	boolean
     是否同意退货 true false	N	boolean
     * orderGoodsDetailVoList	array
     商品列表	N	array
     * 返回对象
     * photo	string
     商品图片	N	string
     * saleNumber	string
     售卖数量	N	string
     * salePrice	string
     团长价	N	string
     * expressFee	string
     邮费	N	string
     * returnTime	string
     退货截止时间	N	string
     * auditOpinion	string
     审核意见	N	string
     * annotation	string
     备注	N	string(100)
     * expressType	int
     物流属性 0 物流配送 1 上门自提	N	int
     * linkmanName	string
     收货人	N	string
     * mobile	string
     收货人手机号	N	string
     * provinceName	string
     省	N	string
     * cityName	string
     市	N	string
     * districtName	string
     地区	N	string
     * roomNumber	string
     门牌号	N	string
     * goodsName	string
     商品名称	N	string
     * goodsDescription	string
     商品描述	N	string
     * returnExpressId	String	退货物流
     */
    private String orderId;
    /**
     * Like payExpiredTime and estimatePickTime, this time is a String in whatever format it
     * arrives; nothing here parses or compares it.
     */
    private String operationTime;
    /**
     * Money is text, so a value like "12.50" keeps its exact digits; adding amount and expressFee
     * needs both parsed first.
     */
    private String amount;
    /**
     * A primitive int: an unset status reads as 0, which is outside every code listed above, so 0
     * marks a status that was never set rather than a real state.
     */
    private int status;
    /**
     * Set separately from status, and nothing keeps the two in step, so changing status alone
     * leaves the old name in place.
     */
    private String statusName;
    private String expressFee;
    private String payExpiredTime;
    private String pickNumber;
    /**
     * Null unless a refund object was set; callers must check for null before reading its fields.
     */
    private GoodsRefundInfoVo goodsRefundInfoVo;
    private String totalPrice;
    /**
     * The order-level useRemain and mainPayAmount are separate from the fields of the same names
     * inside GoodsRefundInfoVo; setting one never updates the other.
     */
    private String useRemain;
    private String useRedpaper;
    private String otherDiscount;
    private String expressId;
    private String expressCompanyName;
    private String communityHeadName;
    private String communityHeadMobile;
    private String communityHeadAddress;
    private String estimatePickTime;
    private String linkmanName;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Separate from provinceName, cityName, districtName and roomNumber; nothing joins them, so
     * the caller must build any full address line.
     */
    private String address;
    private String roomNumber;
    private String annotation;
    private String mainPayAmount;
    /**
     * A primitive int that defaults to 0 when unset; this class defines no codes for it.
     */
    private int payType;
    /**
     * An unset value reads as 0, which is also the code listed above for logistics delivery, so an
     * order whose expressType was never set looks like a delivery order.
     */
    private int expressType;
    /**
     * Stored and returned by reference: it is null when unset, and changes made to the list after
     * setting show through the getter.
     */
    private List<OrderGoodsDetailVoList> orderGoodsDetailVoList;
    /**
     * These return fields are plain top-level text fields, independent of goodsRefundInfoVo, so
     * they can hold values while that object is null and the reverse.
     */
    private String returnExpressId;
    private String returnAddress;
    private String returnPhone;
    private String returnReceiver;
    private String communityName;

    public String getPickNumber()
    {
        return pickNumber;
    }

    public void setPickNumber(String pickNumber)
    {
        this.pickNumber = pickNumber;
    }

    public String getCommunityName()
    {
        return communityName;
    }

    public void setCommunityName(String communityName)
    {
        this.communityName = communityName;
    }

    public String getReturnExpressId()
    {
        return returnExpressId;
    }

    public void setReturnExpressId(String returnExpressId)
    {
        this.returnExpressId = returnExpressId;
    }

    public String getReturnAddress()
    {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress)
    {
        this.returnAddress = returnAddress;
    }

    public String getReturnPhone()
    {
        return returnPhone;
    }

    public void setReturnPhone(String returnPhone)
    {
        this.returnPhone = returnPhone;
    }

    public String getReturnReceiver()
    {
        return returnReceiver;
    }

    public void setReturnReceiver(String returnReceiver)
    {
        this.returnReceiver = returnReceiver;
    }

    public String getPayExpiredTime()
    {
        return payExpiredTime;
    }


    public void setPayExpiredTime(String payExpiredTime)
    {
        this.payExpiredTime = payExpiredTime;
    }

    public void setGoodsRefundInfoVo(GoodsRefundInfoVo goodsRefundInfoVo)
    {
        this.goodsRefundInfoVo = goodsRefundInfoVo;
    }

    public GoodsRefundInfoVo getGoodsRefundInfoVo()
    {
        return goodsRefundInfoVo;
    }

    public String getExpressCompanyName()
    {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName)
    {
        this.expressCompanyName = expressCompanyName;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getStatusName()
    {
        return statusName;
    }

    public void setStatusName(String statusName)
    {
        this.statusName = statusName;
    }

    public String getExpressId()
    {
        return expressId;
    }

    public void setExpressId(String expressId)
    {
        this.expressId = expressId;
    }

    public String getTotalPrice()
    {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public String getUseRedpaper()
    {
        return useRedpaper;
    }

    public void setUseRedpaper(String useRedpaper)
    {
        this.useRedpaper = useRedpaper;
    }

    public String getOtherDiscount()
    {
        return otherDiscount;
    }

    public void setOtherDiscount(String otherDiscount)
    {
        this.otherDiscount = otherDiscount;
    }

    public String getExpressFee()
    {
        return expressFee;
    }

    public void setExpressFee(String expressFee)
    {
        this.expressFee = expressFee;
    }

    public String getAnnotation()
    {
        return annotation;
    }

    public void setAnnotation(String annotation)
    {
        this.annotation = annotation;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getOperationTime()
    {
        return operationTime;
    }

    public void setOperationTime(String operationTime)
    {
        this.operationTime = operationTime;
    }

    public String getUseRemain()
    {
        return useRemain;
    }

    public void setUseRemain(String useRemain)
    {
        this.useRemain = useRemain;
    }

    public int getPayType()
    {
        return payType;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }

    public String getMainPayAmount()
    {
        return mainPayAmount;
    }

    public void setMainPayAmount(String mainPayAmount)
    {
        this.mainPayAmount = mainPayAmount;
    }

    public int getExpressType()
    {
        return expressType;
    }

    public void setExpressType(int expressType)
    {
        this.expressType = expressType;
    }

    public String getLinkmanName()
    {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName)
    {
        this.linkmanName = linkmanName;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getProvinceName()
    {
        return provinceName;
    }

    public void setProvinceName(String provinceName)
    {
        this.provinceName = provinceName;
    }

    public String getCityName()
    {
        return cityName;
    }

    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }

    public String getDistrictName()
    {
        return districtName;
    }

    public void setDistrictName(String districtName)
    {
        this.districtName = districtName;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getRoomNumber()
    {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber)
    {
        this.roomNumber = roomNumber;
    }

    public String getEstimatePickTime()
    {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime)
    {
        this.estimatePickTime = estimatePickTime;
    }

    public String getCommunityHeadName()
    {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName)
    {
        this.communityHeadName = communityHeadName;
    }

    public String getCommunityHeadAddress()
    {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress)
    {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getCommunityHeadMobile()
    {
        return communityHeadMobile;
    }

    public void setCommunityHeadMobile(String communityHeadMobile)
    {
        this.communityHeadMobile = communityHeadMobile;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes this order.
     */
    public List<OrderGoodsDetailVoList> getOrderGoodsDetailVoList()
    {
        return orderGoodsDetailVoList;
    }

    public void setOrderGoodsDetailVoList(List<OrderGoodsDetailVoList> orderGoodsDetailVoList)
    {
        this.orderGoodsDetailVoList = orderGoodsDetailVoList;
    }

    /**
     * Groups the refund request's fields, all Strings except ifAgree, so an agreement that was
     * never set reads as false, the same as a refusal.
     */
    public class GoodsRefundInfoVo implements Serializable
    {
        private String returnId;
        private String askTime;
        private String returnTime;
        private String mainPayAmount;
        private String useRemain;
        /**
         * Text like the other amounts; nothing relates it to mainPayAmount plus useRemain, so any
         * check between the three values is left to the caller.
         */
        private String returnMoney;
        private boolean ifAgree;
        /**
         * Null when no opinion was set.
         */
        private String auditOpinion;

        public String getReturnId()
        {
            return returnId;
        }

        public void setReturnId(String returnId)
        {
            this.returnId = returnId;
        }

        public String getAskTime()
        {
            return askTime;
        }

        public void setAskTime(String askTime)
        {
            this.askTime = askTime;
        }

        public String getReturnTime()
        {
            return returnTime;
        }

        public void setReturnTime(String returnTime)
        {
            this.returnTime = returnTime;
        }

        public String getMainPayAmount()
        {
            return mainPayAmount;
        }

        public void setMainPayAmount(String mainPayAmount)
        {
            this.mainPayAmount = mainPayAmount;
        }

        public String getUseRemain()
        {
            return useRemain;
        }

        public void setUseRemain(String useRemain)
        {
            this.useRemain = useRemain;
        }

        public String getReturnMoney()
        {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney)
        {
            this.returnMoney = returnMoney;
        }

        /**
         * The isX form of the getter makes bean tools name the property ifAgree.
         */
        public boolean isIfAgree()
        {
            return ifAgree;
        }

        public void setIfAgree(boolean ifAgree)
        {
            this.ifAgree = ifAgree;
        }

        public String getAuditOpinion()
        {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion)
        {
            this.auditOpinion = auditOpinion;
        }
    }

    /**
     * Each instance is one goods row, and the order holds a List of these rows.
     */
    public class OrderGoodsDetailVoList implements Serializable
    {
        private String photo;
        /**
         * An int here, while H5ToGoodsDetailBean carries goodsId as a String, so moving a row's id
         * there needs String.valueOf(goodsId); an unset id reads as 0.
         */
        private int goodsId;
        private String goodsName;
        private String goodsDescription;
        /**
         * saleNumber and salePrice are both text, so a row total such as 3 × "9.90" = 29.70 needs
         * both values parsed first; nothing here computes it.
         */
        private String saleNumber;
        private String salePrice;

        public String getPhoto()
        {
            return photo;
        }

        public void setPhoto(String photo)
        {
            this.photo = photo;
        }

        public int getGoodsId()
        {
            return goodsId;
        }

        public void setGoodsId(int goodsId)
        {
            this.goodsId = goodsId;
        }

        public String getGoodsName()
        {
            return goodsName;
        }

        public void setGoodsName(String goodsName)
        {
            this.goodsName = goodsName;
        }

        public String getGoodsDescription()
        {
            return goodsDescription;
        }

        public void setGoodsDescription(String goodsDescription)
        {
            this.goodsDescription = goodsDescription;
        }

        public String getSaleNumber()
        {
            return saleNumber;
        }

        public void setSaleNumber(String saleNumber)
        {
            this.saleNumber = saleNumber;
        }

        public String getSalePrice()
        {
            return salePrice;
        }

        public void setSalePrice(String salePrice)
        {
            this.salePrice = salePrice;
        }
    }
}
