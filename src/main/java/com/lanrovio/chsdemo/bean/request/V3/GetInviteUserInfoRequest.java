/*
 * Looks up an inviting user by invitation code and mobile number; both strings are stored as
 * given, with no trimming or format check.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetInviteUserInfoRequest implements Serializable {
    private String invitationCode;
    private String mobile;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
