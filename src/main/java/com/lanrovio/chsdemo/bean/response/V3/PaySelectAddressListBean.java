package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses for checkout, split into those that can receive the chosen goods (valid) and
 * those that cannot (invalid).
 */
public class PaySelectAddressListBean implements Serializable {
    private List<Address> valid;
    private List<Address> invalid;

    public List<Address> getValid() {
        return valid;
    }

    public void setValid(List<Address> valid) {
        this.valid = valid;
    }

    public List<Address> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<Address> invalid) {
        this.invalid = invalid;
    }

    /**
     * A member address, plus the province code that the delivery check sends.
     */
    public static class Address extends GetMineAddressListBean {
        private String provinceCode;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        /**
         * The community head nearest to an address, sent back inside a pay order request. Callers
         * only create it and read nothing from it, so it keeps no fields.
         */
        public static class NearestHead implements Serializable {
        }
    }
}
