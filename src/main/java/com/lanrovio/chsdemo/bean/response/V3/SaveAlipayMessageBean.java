/*
 * Holds one string, eProcotolUrl, behind a plain getter and setter, with no check on the value;
 * the class is Serializable.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class SaveAlipayMessageBean implements Serializable {

    private String eProcotolUrl;

    public String geteProcotolUrl() {
        return eProcotolUrl;
    }

    public void seteProcotolUrl(String eProcotolUrl) {
        this.eProcotolUrl = eProcotolUrl;
    }
}
