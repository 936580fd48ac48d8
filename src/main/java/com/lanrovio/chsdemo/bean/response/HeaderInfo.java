/*
 * Holds the profile of the logged-in member as one bean; each accessor just reads or writes one
 * field, so strings start null, booleans false and level 0 until filled.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * The logged-in member as returned by the user info call. YCAppContext keeps it serialized in
 * SharedPreferences.
 */
public class HeaderInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so if this bean is stored with Java serialization, adding,
     * removing or retyping a field changes the computed id and an older stored copy fails to read
     * back.
     */
    private String memberId;
    private String username;
    private String nickname;
    private String mobile;
    private String photo;
    /**
     * sex is a boolean, so only two values fit, and an unset field reads false, the same as one of
     * them.
     */
    private boolean sex;
    /**
     * level is an int defaulting to 0, so a missing level and level 0 cannot be told apart.
     */
    private int level;//会员等级
    private String invitationCode;//邀请码
    private boolean bindWechatApp;//是否绑定了微信
    private boolean ifCanBindRec;//是否还可以绑定推荐人

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public boolean isBindWechatApp() {
        return bindWechatApp;
    }

    public void setBindWechatApp(boolean bindWechatApp) {
        this.bindWechatApp = bindWechatApp;
    }

    public boolean isIfCanBindRec() {
        return ifCanBindRec;
    }

    public void setIfCanBindRec(boolean ifCanBindRec) {
        this.ifCanBindRec = ifCanBindRec;
    }
}
