/*
 * Pairs a phone number with a code; both are plain strings that stay null until set and are never
 * checked here.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class CheckPhoneRequest implements Serializable {
    private String code;
    private String phone;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
