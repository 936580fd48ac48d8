/*
 * Wraps a list of invited-member rows. The outer bean only exposes the list, and each nested
 * Records row holds a name, photo, invite time and first-order flag.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the members the user invited.
 */
public class GetMyFollowerListBean implements Serializable {
    /**
     * Null, not empty, when the reply has no records field; the getter hands back the stored list
     * itself, so changes made to it show in this bean.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One invited member.
     */
    public static class Records implements Serializable {
        private String memberName;
        private String photoPath;
        /**
         * Kept as the raw string from the reply, with no parsing or format check here.
         */
        private String time;//邀请时间
        /**
         * A primitive, so a missing flag reads as false, the same as an unfinished first order.
         */
        private boolean ifFinshFirstOrder;//是否完成首单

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isIfFinshFirstOrder() {
            return ifFinshFirstOrder;
        }

        public void setIfFinshFirstOrder(boolean ifFinshFirstOrder) {
            this.ifFinshFirstOrder = ifFinshFirstOrder;
        }
    }
}
