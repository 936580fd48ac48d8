/*
 * Holds one balance in two string forms, balanceYuan and balanceFen; nothing converts between
 * them, so each must be set separately and the two may disagree.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class GetUserBalanceCountBean implements Serializable {

    private String balanceYuan;
    private String balanceFen;

    public String getBalanceYuan() {
        return balanceYuan;
    }

    public void setBalanceYuan(String balanceYuan) {
        this.balanceYuan = balanceYuan;
    }

    public String getBalanceFen() {
        return balanceFen;
    }

    public void setBalanceFen(String balanceFen) {
        this.balanceFen = balanceFen;
    }
}
