package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * The member found for an invitation code. An empty memberId means no member was found.
 */
public class GetInviteUserInfoBean implements Serializable {
    private String memberId;
    private String memberName;
    private String photoPath;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
