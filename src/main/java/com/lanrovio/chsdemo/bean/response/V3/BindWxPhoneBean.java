package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to binding a phone number to a WeChat login. When ifSuccess is false the phone and
 * the WeChat account have different inviters, listed in recommondMemberInfoSelectVoList (the
 * old one first) for the user to pick one.
 */
public class BindWxPhoneBean implements Serializable {
    private boolean ifSuccess;
    private List<RecommondMemberInfoSelectVoList> recommondMemberInfoSelectVoList;

    public boolean isIfSuccess() {
        return ifSuccess;
    }

    public void setIfSuccess(boolean ifSuccess) {
        this.ifSuccess = ifSuccess;
    }

    public List<RecommondMemberInfoSelectVoList> getRecommondMemberInfoSelectVoList() {
        return recommondMemberInfoSelectVoList;
    }

    public void setRecommondMemberInfoSelectVoList(List<RecommondMemberInfoSelectVoList> recommondMemberInfoSelectVoList) {
        this.recommondMemberInfoSelectVoList = recommondMemberInfoSelectVoList;
    }

    public static class RecommondMemberInfoSelectVoList implements Serializable {
        private int memberId;
        private String memberName;
        private String photoPath;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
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
}
