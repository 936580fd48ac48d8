package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request that names one member by String id for the invite share call.
 */
public class GetInviteShareWxMessage implements Serializable {
    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
