package com.lanrovio.chsdemo.adapter.V3;

import com.lanrovio.chsdemo.bean.response.HomeBannerBean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of the home page advert banners, grouped by banner.
 */
public class NewHomeAdvertProductList implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * The goods of one banner.
     */
    public static class Records implements Serializable {
        private int bannerId;
        private List<BannerGoodsInfoList> bannerGoodsInfoList;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public List<BannerGoodsInfoList> getBannerGoodsInfoList() {
            return bannerGoodsInfoList;
        }

        public void setBannerGoodsInfoList(List<BannerGoodsInfoList> bannerGoodsInfoList) {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        /**
         * One goods item shown with a banner; same fields as the goods of a HomeBannerBean banner.
         */
        public static class BannerGoodsInfoList extends HomeBannerBean.Records.BannerGoodsInfoList {
        }
    }
}
