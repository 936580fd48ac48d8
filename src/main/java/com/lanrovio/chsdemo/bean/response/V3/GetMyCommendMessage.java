/*
 * Holds a member's fans count, current level, next-level fans figure and upgrade tip text,
 * followed by the referring member's id, name, photo and time and whether the referrer can be
 * changed. The accessors only store and return values; nothing derives progress toward the next
 * level, and a bean that was never filled in reads 0 for every count.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetMyCommendMessage implements Serializable {

    private int fansNum;
    private int currentLevel;
    private int nextLevelFansNum;
    private String upgradeTips;
    /**
     * Unlike the other referrer fields this is an int, so with no referrer set it reads 0, which
     * cannot be told apart from an id of 0.
     */
    private int refererMemberId;
    /**
     * Defaults to false, so an unset bean reads as the referrer not being changeable.
     */
    private boolean ifCanChangeRec;
    private String referMemberName;
    private String referMemberPhoto;
    /**
     * A plain string; nothing here parses it as a time.
     */
    private String referTime;

    public boolean isIfCanChangeRec() {
        return ifCanChangeRec;
    }

    public void setIfCanChangeRec(boolean ifCanChangeRec) {
        this.ifCanChangeRec = ifCanChangeRec;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getNextLevelFansNum() {
        return nextLevelFansNum;
    }

    public void setNextLevelFansNum(int nextLevelFansNum) {
        this.nextLevelFansNum = nextLevelFansNum;
    }

    public String getUpgradeTips() {
        return upgradeTips;
    }

    public void setUpgradeTips(String upgradeTips) {
        this.upgradeTips = upgradeTips;
    }

    public int getRefererMemberId() {
        return refererMemberId;
    }

    public void setRefererMemberId(int refererMemberId) {
        this.refererMemberId = refererMemberId;
    }

    public String getReferMemberName() {
        return referMemberName;
    }

    public void setReferMemberName(String referMemberName) {
        this.referMemberName = referMemberName;
    }

    public String getReferMemberPhoto() {
        return referMemberPhoto;
    }

    public void setReferMemberPhoto(String referMemberPhoto) {
        this.referMemberPhoto = referMemberPhoto;
    }

    public String getReferTime() {
        return referTime;
    }

    public void setReferTime(String referTime) {
        this.referTime = referTime;
    }
}
