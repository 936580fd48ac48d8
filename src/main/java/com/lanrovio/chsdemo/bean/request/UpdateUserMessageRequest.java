package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request carrying profile changes: member name, asiaName, photo path and a sex flag.
 */
public class UpdateUserMessageRequest implements Serializable {
    private String memberName;
    private String asiaName;
    private String photoPath;
    /**
     * A boolean, so only two values fit and it is false until setSex is called; what each value
     * stands for is not defined here.
     */
    private boolean sex;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAsiaName() {
        return asiaName;
    }

    public void setAsiaName(String asiaName) {
        this.asiaName = asiaName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }
}
