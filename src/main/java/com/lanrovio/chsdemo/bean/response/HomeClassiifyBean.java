/*
 * Serializable pair of a classify name and an int photo. The photo is a number rather than a
 * String path and defaults to 0 until set.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

public class HomeClassiifyBean implements Serializable {
    private String classifyName;
    private int photo;

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }
}
