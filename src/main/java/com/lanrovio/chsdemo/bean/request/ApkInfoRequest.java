/*
 * Request naming one id as an int; an id that is never set stays 0.
 */
package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

public class ApkInfoRequest implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
