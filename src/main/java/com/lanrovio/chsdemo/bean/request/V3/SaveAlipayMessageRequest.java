/*
 * Saves the Alipay payout details of a member: mobile, real name, identity number and Alipay
 * account.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class SaveAlipayMessageRequest implements Serializable {
    /**
     * All four values are plain strings kept exactly as given; this bean neither masks nor
     * validates the identity number or the account.
     */
    private String mobile;
    private String realName;
    private String idNumber;
    private String alipayAcc;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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
