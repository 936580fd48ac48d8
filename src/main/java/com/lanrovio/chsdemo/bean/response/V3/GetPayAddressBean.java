/*
 * Groups the pre-checkout data into one object with three nested types. The default address reuses
 * the member address row and adds a full address string. The pickup head carries its own id,
 * names, distance and a can-take flag, and the pickup person carries a name and phone. Each nested
 * part is a separate reference that stays null if the reply leaves it out, so callers check each
 * one before reading it.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * What checkout needs before pricing: the delivery type of the goods (1 delivery and
 * self-support pickup, 2 pickup only, 3 delivery only), the usable balance, the default address,
 * the self-support pickup head and the pickup person.
 */
public class GetPayAddressBean implements Serializable {
    /**
     * An int code; a reply without it leaves 0, which matches none of the codes 1 to 3, so callers
     * need a fallback branch for it.
     */
    private int goodsType;
    /**
     * Text as sent, not a number; parse it before any arithmetic.
     */
    private String balance;//可用余额(元)
    private DefaultAddress defaultAddress;//没有默认地址时为null
    private SelfCommunityHeadList selfHeadInfo;
    private TakeInfo takeInfo;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public DefaultAddress getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(DefaultAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public SelfCommunityHeadList getSelfHeadInfo() {
        return selfHeadInfo;
    }

    public void setSelfHeadInfo(SelfCommunityHeadList selfHeadInfo) {
        this.selfHeadInfo = selfHeadInfo;
    }

    public TakeInfo getTakeInfo() {
        return takeInfo;
    }

    public void setTakeInfo(TakeInfo takeInfo) {
        this.takeInfo = takeInfo;
    }

    /**
     * The default address, with the address written out in full.
     */
    public static class DefaultAddress extends GetMineAddressListBean {
        /**
         * The only field added to the inherited address row; id, coordinates, mobile and the
         * default flag come from GetMineAddressListBean.
         */
        private String fullAddress;

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }
    }

    /**
     * A self-support pickup head. distance is text in km; ifCanSend tells whether the head can
     * take the goods.
     */
    public static class SelfCommunityHeadList implements Serializable {
        /**
         * An int id, so an absent head id reads as 0.
         */
        private int communityHeadId;
        private String communityHeadName;
        private String communityName;
        /**
         * Distance as text; any rounding is whatever the reply sent.
         */
        private String distance;
        /**
         * Defaults to false when missing, so a head counts as unable to take the goods unless the
         * reply says otherwise.
         */
        private boolean ifCanSend;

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

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public boolean isIfCanSend() {
            return ifCanSend;
        }

        public void setIfCanSend(boolean ifCanSend) {
            this.ifCanSend = ifCanSend;
        }
    }

    /**
     * Who picks the goods up.
     */
    public static class TakeInfo implements Serializable {
        /**
         * Both fields are plain strings and stay null when the reply omits them.
         */
        private String memberName;
        private String mobile;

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
    }
}
