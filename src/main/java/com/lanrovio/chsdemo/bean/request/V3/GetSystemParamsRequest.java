/*
 * Asks for system parameters by a list of key strings, stored as the given list reference.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class GetSystemParamsRequest implements Serializable {
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
