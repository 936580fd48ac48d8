/*
 * Mutable holder for an application form: identity number with front and back photo fields,
 * district, community name and address, mobile and applicant name. Every field is a String that
 * starts as null and is stored as given. No setter trims, validates or checks format, so any
 * checking must happen before the setters are called.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class ApplyHeadMessageRequest implements Serializable{
    /**
     * The two photo fields are Strings, not byte arrays, so they carry whatever text the caller
     * stores.
     */
    private String idNumberBackPhoto;
    private String idNumberFrontPhoto;
    private String idNumber;
    private String districtId;
    private String communityName;
    private String communityHeadAddress;

    private String mobile;
    private String communityHeadName;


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

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumberBackPhoto() {
        return idNumberBackPhoto;
    }

    public void setIdNumberBackPhoto(String idNumberBackPhoto) {
        this.idNumberBackPhoto = idNumberBackPhoto;
    }

    public String getIdNumberFrontPhoto() {
        return idNumberFrontPhoto;
    }

    public void setIdNumberFrontPhoto(String idNumberFrontPhoto) {
        this.idNumberFrontPhoto = idNumberFrontPhoto;
    }


}
