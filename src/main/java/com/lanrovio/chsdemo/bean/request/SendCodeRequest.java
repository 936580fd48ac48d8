package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Request carrying only the mobile number that a code is sent to, held as text.
 */
public class SendCodeRequest implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
