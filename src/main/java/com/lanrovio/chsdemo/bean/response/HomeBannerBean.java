/*
 * Describes the banners of a home page block in two nested levels: each banner record carries its
 * picture, link and storehouse, plus the goods shown with it. The nested classes are static, so
 * each can be built and serialized on its own without an instance of the class around it. Every
 * accessor only reads or writes one field, leaving null lists and strings as they come.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of one home page block.
 */
public class HomeBannerBean implements Serializable {
    /**
     * Null until set; code walking the banners has to check for both a null list and an empty one.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One banner. htmlUrl is either a web address or a "key=value" jump inside the app.
     */
    public static class Records implements Serializable {
        /**
         * bannerId is an int here, whereas GetHomeAdvertProductListRequest takes it as a String,
         * so passing it on needs a conversion such as String.valueOf.
         */
        private int bannerId;
        private String bannerName;
        private String photo;
        /**
         * Because htmlUrl holds either a web address or a key=value jump, code opening it has to
         * tell the two forms apart before use; a null value fits neither.
         */
        private String htmlUrl;
        /**
         * storehouseCode is an int with default 0, the same type GetHomeAdvertProductListRequest
         * uses, so it passes over unchanged.
         */
        private int storehouseCode;
        private List<BannerGoodsInfoList> bannerGoodsInfoList;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public List<BannerGoodsInfoList> getBannerGoodsInfoList() {
            return bannerGoodsInfoList;
        }

        public void setBannerGoodsInfoList(List<BannerGoodsInfoList> bannerGoodsInfoList) {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        /**
         * One goods item shown with a banner. Prices are strings in cents (see MoneyUtils.setMoney),
         * commissionAmount is in yuan; goodsNum below 1 means sold out.
         */
        public static class BannerGoodsInfoList implements Serializable {
            /**
             * goodsId is an int here but a String in the goods of HomeSeckillBean, so code sharing
             * handlers between the two must convert.
             */
            private int goodsId;
            private String goodsName;
            private String photo;
            private String salePrice;
            private String referencePrice;
            private String commissionAmount;//赚
            /**
             * goodsNum is a primitive int, so an unset stock reads 0 and counts as sold out under
             * the rule above.
             */
            private int goodsNum;//库存
            private boolean saleable;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public boolean isSaleable() {
                return saleable;
            }

            public void setSaleable(boolean saleable) {
                this.saleable = saleable;
            }
        }
    }
}
