/*
 * Request carrying one address record: an id, the address text, province, city and district names,
 * a contact name and mobile, a default flag, a position, a room number and an adcode. The class
 * only stores what is set and checks nothing, so any missing or malformed value is sent as given.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class AddMineAddressRequest implements Serializable {
    /**
     * Null until set; this class does not act on whether it is present.
     */
    private String addressId;
    private String address;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String linkmanName;
    private String mobile;
    /**
     * A primitive boolean, so it is false unless setIfDefault(true) is called.
     */
    private boolean ifDefault;
    /**
     * Coordinates are strings, passed on in the caller's format without any parsing.
     */
    private String latitude;
    private String longitude;
    /**
     * Free text held alongside the address; it is null until set.
     */
    private String roomNumber;
    /**
     * Held as text as it stands; it is null until set.
     */
    private String adcode;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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

    public boolean isIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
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

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
