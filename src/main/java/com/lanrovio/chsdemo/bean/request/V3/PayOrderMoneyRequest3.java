/*
 * Serializable request bean holding an address id, a flag for paying from balance, a list of Goods
 * entries and a redpaper serial. The accessors store and return each value unchanged.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class PayOrderMoneyRequest3 implements Serializable {

    private String addressId;//	地址编号
    private boolean useBalance;//	是否使用余额支付
    /**
     * Each element pairs an int warehouse code with an int goods id. The list is stored as given
     * and stays null if it is never set.
     */
    private List<Goods> goods;
    private String redpaperSerial;

    public String getRedpaperSerial() {
        return redpaperSerial;
    }

    public void setRedpaperSerial(String redpaperSerial) {
        this.redpaperSerial = redpaperSerial;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
