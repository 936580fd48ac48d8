package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request that carries an appOpenId, a mobile number, a code, an invitation code and the makeTrue
 * flag together in one body.
 */
public class BindPhoneRequest implements Serializable {
    private String appOpenId;
    private String mobile;
    private String code;
    private String invitationCode;
    /**
     * A primitive boolean, so it is false until setMakeTrue is called, while the strings above
     * stay null until set.
     */
    private boolean makeTrue;

    public String getAppOpenId() {
        return appOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public boolean isMakeTrue() {
        return makeTrue;
    }

    public void setMakeTrue(boolean makeTrue) {
        this.makeTrue = makeTrue;
    }
}
