/*
 * Holds the three contract fields as plain strings with getters and setters and no checks; any
 * field the reply leaves out stays null, so callers must treat null as not filled in.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * The contract data the member already filled in; any part may be empty.
 */
public class GetContarctInfoBean implements Serializable {
    private String realName;
    private String idNumber;
    private String alipayAcc;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getAlipayAcc() {
        return alipayAcc;
    }

    public void setAlipayAcc(String alipayAcc) {
        this.alipayAcc = alipayAcc;
    }
}
