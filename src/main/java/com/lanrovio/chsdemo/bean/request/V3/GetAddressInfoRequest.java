/*
 * Names one address by its id, kept as a string that stays null until set.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetAddressInfoRequest implements Serializable {
    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
