/*
 * Carries a sign flag and three balance amounts as strings: remain, expectedRemain and
 * totalRemain. No method relates them, so totalRemain is not computed from the other two and is
 * read as given; ifSign reads false when unset.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetBalanceMessageBean implements Serializable {
    private boolean ifSign;
    private String remain;
    private String expectedRemain;
    private String totalRemain;

    public boolean isIfSign() {
        return ifSign;
    }

    public void setIfSign(boolean ifSign) {
        this.ifSign = ifSign;
    }

    public String getTotalRemain() {
        return totalRemain;
    }

    public void setTotalRemain(String totalRemain) {
        this.totalRemain = totalRemain;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getExpectedRemain() {
        return expectedRemain;
    }

    public void setExpectedRemain(String expectedRemain) {
        this.expectedRemain = expectedRemain;
    }
}
