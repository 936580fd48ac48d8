/*
 * Serializable response record for one community head entry. It holds a photo path, a latitude and
 * longitude, a head id, a display id, a name, a mobile number, an address, a warehouse code, a
 * distance and a community name. Every field is a String, including the coordinates and the
 * distance, so any numeric use needs parsing first. The accessors store and return each value
 * unchanged.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

public class HeadRecords implements Serializable {

    private String photoPath;
    /**
     * Coordinates are Strings. Parsing one, for example Double.parseDouble("30.5") giving 30.5,
     * throws NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * Two identifiers are held, communityHeadId and displayId. They are set independently, and no
     * link between them is enforced.
     */
    private String communityHeadId;
    private String displayId;
    private String communityHeadName;
    private String mobile;
    private String communityHeadAddress;
    /**
     * The warehouse code is a String here, while the Goods and AddToShoppingCart3Request beans use
     * an int for the same name. Moving a value between them needs a conversion.
     */
    private String storehouseCode;
    /**
     * The distance is text with no unit carried in its type.
     */
    private String distance;
    private String communityName;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
