package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * The "result" part of a reverse geocoding reply; only the district code (adcode) of the
 * address is kept.
 */
public class GetAdcodeBean implements Serializable {
    private AddressComponent addressComponent;

    public AddressComponent getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public static class AddressComponent implements Serializable {
        private String adcode;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }
}
