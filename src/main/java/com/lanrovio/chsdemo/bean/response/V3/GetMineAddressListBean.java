/*
 * Carries one address row as plain fields with getters and setters. The class is not final, and
 * two checkout reply types extend it, one adding a full address and one a province code. A field
 * renamed or removed here therefore changes the accessors of those types too.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * One delivery address of the member. Coordinates are strings and must be parsed before use.
 */
public class GetMineAddressListBean implements Serializable {
    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    private int addressId;
    private String linkmanName;//收货人
    private String mobile;
    private String address;//地图上选的地址
    private String roomNumber;//门牌号
    /**
     * Kept as text exactly as received; a null or non-numeric value makes Double.parseDouble
     * throw, so check it before parsing.
     */
    private String latitude;
    private String longitude;
    /**
     * A primitive, so a reply without this flag marks the address as not the default.
     */
    private boolean ifDefault;//是否默认地址

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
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

    public boolean isIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }
}
