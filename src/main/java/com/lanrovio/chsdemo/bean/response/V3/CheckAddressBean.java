/*
 * Reports two counts, all goods and goods that can be sent; nothing checks that canSendGoodsNum is
 * at most allGoodsNum, and both read 0 when unset.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class CheckAddressBean implements Serializable {
    private int allGoodsNum;
    private int canSendGoodsNum;

    public int getAllGoodsNum() {
        return allGoodsNum;
    }

    public void setAllGoodsNum(int allGoodsNum) {
        this.allGoodsNum = allGoodsNum;
    }

    public int getCanSendGoodsNum() {
        return canSendGoodsNum;
    }

    public void setCanSendGoodsNum(int canSendGoodsNum) {
        this.canSendGoodsNum = canSendGoodsNum;
    }
}
