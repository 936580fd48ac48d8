/*
 * Pairs a logistics company id with its display name; both are strings that stay null when the
 * reply omits them, and the setters store whatever they are given without checks.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * One logistics company for the company picker.
 */
public class GetLogisticsCompanyBean implements Serializable {
    private String expressCompanyId;
    private String expressCompanyName;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }
}
