/*
 * Holds the result of a member upgrade as a picture URL, the new level and the new fans count; all
 * three are stored as given, and the ints read 0 when never set.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetMemberUpgradeBean implements Serializable {

    private String picUrl;
    private int newLevel;
    private int newFansNum;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public int getNewFansNum() {
        return newFansNum;
    }

    public void setNewFansNum(int newFansNum) {
        this.newFansNum = newFansNum;
    }
}
