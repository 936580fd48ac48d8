/*
 * Models one home-page banner group: an activityType, a sequencing value and a list of Banners
 * entries. Each entry holds its image, link, storehouse code, ordering value and goods typed by
 * NewHomeAdvertProductList.Records.BannerGoodsInfoList. Banners is a non-static inner class, so it
 * can only be created through an existing bean, as in outer.new Banners(), and it keeps a hidden
 * reference to that bean. Serializing a Banners therefore writes its enclosing bean as well. Any
 * non-null goods list must hold Serializable elements for that write to succeed.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertProductList;

import java.io.Serializable;
import java.util.List;

public class NewHomeBannerBean implements Serializable
{
    /**
     * Separate from the activityType inside each Banners entry; setting one never updates the
     * others.
     */
    private int activityType;
    /**
     * A primitive int that reads as 0 when unset; this class never sorts by it or by
     * bannerSequencing.
     */
    private int sequencing;
    private List<Banners> banners;

    public int getActivityType()
    {
        return activityType;
    }

    public void setActivityType(int activityType)
    {
        this.activityType = activityType;
    }

    public int getSequencing()
    {
        return sequencing;
    }

    public void setSequencing(int sequencing)
    {
        this.sequencing = sequencing;
    }

    public List<Banners> getBanners()
    {
        return banners;
    }

    public void setBanners(List<Banners> banners)
    {
        this.banners = banners;
    }

    public class Banners implements Serializable
    {
        /**
         * bannerGoodsInfoList	array
         广告位组合的商品	N	array
         */
        private List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList;
        /**
         *bannerId	int
         广告位id	N	int
         */
        private int bannerId;

        /**
         * photo	string
         广告位图片地址	N	string
         */
        private String photo;
        /**
         * activityType	int
         广告组合ID	N	int
         */
        private int activityType;
        /**

         bannerType	int
         广告位类型 1 日轮 2 周轮 3 月轮	N	int
         */
        private int bannerType;
        /**
         * bannerName	string
         广告位名称	N	string
         */
        private String bannerName;
        /**
         * htmlUrl	string
         广告位持指向h5地址(填写则直接定位到网页)	N	string
         */
        private String htmlUrl;
        /**
         * storehouseCode	int
         仓库编码	N	int
         */
        private int storehouseCode;
        /**
         * A per-entry ordering value, separate from the outer sequencing; nothing here sorts
         * banners by it.
         */
        private int bannerSequencing;
        /**
         * ifVitual bool
         是否是虚拟商品
         */
        private boolean ifVitual;

        /**
         * Kept as text and never parsed here.
         */
        private String orderEndTime;

        /**
         * Also text, so any time arithmetic that combines it with orderEndTime needs the caller to
         * parse both values first.
         */
        private String stopSaleMinutes;

        public List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> getBannerGoodsInfoList()
        {
            return bannerGoodsInfoList;
        }

        public void setBannerGoodsInfoList(List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList)
        {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        public int getBannerId()
        {
            return bannerId;
        }

        public void setBannerId(int bannerId)
        {
            this.bannerId = bannerId;
        }

        public String getPhoto()
        {
            return photo;
        }

        public void setPhoto(String photo)
        {
            this.photo = photo;
        }

        public int getActivityType()
        {
            return activityType;
        }

        public void setActivityType(int activityType)
        {
            this.activityType = activityType;
        }

        public int getBannerType()
        {
            return bannerType;
        }

        public void setBannerType(int bannerType)
        {
            this.bannerType = bannerType;
        }

        public String getBannerName()
        {
            return bannerName;
        }

        public void setBannerName(String bannerName)
        {
            this.bannerName = bannerName;
        }

        public String getHtmlUrl()
        {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl)
        {
            this.htmlUrl = htmlUrl;
        }

        public int getStorehouseCode()
        {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode)
        {
            this.storehouseCode = storehouseCode;
        }

        public int getBannerSequencing()
        {
            return bannerSequencing;
        }

        public void setBannerSequencing(int bannerSequencing)
        {
            this.bannerSequencing = bannerSequencing;
        }

        public boolean isIfVitual()
        {
            return ifVitual;
        }

        public void setIfVitual(boolean ifVitual)
        {
            this.ifVitual = ifVitual;
        }

        public String getOrderEndTime()
        {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime)
        {
            this.orderEndTime = orderEndTime;
        }

        public String getStopSaleMinutes()
        {
            return stopSaleMinutes;
        }

        public void setStopSaleMinutes(String stopSaleMinutes)
        {
            this.stopSaleMinutes = stopSaleMinutes;
        }
    }
}
