/*
 * Mutable holder for the inputs of a share-content request: storehouse code, coordinates,
 * community head id, goods id and media type, each stored as given.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class GetShareContentBean  implements Serializable{

    private String storehouseCode;
    /**
     * Latitude and longitude are Strings, so no numeric range or precision is enforced here.
     */
    private String latitude;
    private String longitude;
    /**
     * Unlike the String community head ids in the other requests, this one is an int and reads 0
     * when unset.
     */
    private int  communityHeadId;
    private String goodsId;
    private String mediaType;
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


    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(int communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
