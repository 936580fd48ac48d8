/*
 * Request carrying one code string for the token call; being Serializable, it can be passed whole.
 */
package com.lanrovio.chsdemo.bean;

import java.io.Serializable;

public class GetWxTokenRequest implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
