package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * One uploaded photo; imgUrl is the stored address of the image.
 */
public class UploadPhotoBean implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
