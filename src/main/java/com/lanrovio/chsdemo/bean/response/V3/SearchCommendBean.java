/*
 * Carries one search-recommendation banner entry as plain fields with paired getters and setters
 * and no logic; the class is Serializable, so an instance can be written whole with Java
 * serialization. Nothing validates values, so unset ints read 0, the boolean reads false, and
 * strings read null.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class SearchCommendBean implements Serializable{

    private String photo;
    private int activityType;
    private int bannerType;
    private String bannerName;
    private String htmlUrl;
    /**
     * storehouseCode is an int here, whereas StorehouseCodeList holds codes as strings, so
     * matching one against the other needs a conversion.
     */
    private int storehouseCode;
    private int bannerSequencing;
    private boolean ifVitual;
    private int bannerId;
    /**
     * Both time fields are kept as raw strings; any caller comparing times or doing arithmetic
     * with the minutes must parse them first.
     */
    private String orderEndTime;
    private String stopSaleMinutes;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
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

    public int getBannerSequencing() {
        return bannerSequencing;
    }

    public void setBannerSequencing(int bannerSequencing) {
        this.bannerSequencing = bannerSequencing;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans tools see the property as ifVitual.
     */
    public boolean isIfVitual() {
        return ifVitual;
    }

    public void setIfVitual(boolean ifVitual) {
        this.ifVitual = ifVitual;
    }


    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public String getStopSaleMinutes() {
        return stopSaleMinutes;
    }

    public void setStopSaleMinutes(String stopSaleMinutes) {
        this.stopSaleMinutes = stopSaleMinutes;
    }
}
