/*
 * Holds one category tab entry: a type code, short and full names, a delete flag, annotation text,
 * a sequencing number and a daily flag, all set and read through plain accessors with no checks.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

public class TabListBean implements Serializable {
    private String bigTypeCode;
    private String bigTypeShortName;
    private String bigTypeName;
    /**
     * Defaults to false, so an entry that never had this set reads as not deleted.
     */
    private boolean ifDelete;
    private String annotation;
    /**
     * A plain int with no ordering logic here; any sort by it happens in the caller, and two tabs
     * may carry the same value.
     */
    private int sequencing;
    private boolean ifEveryDay;

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public String getBigTypeShortName() {
        return bigTypeShortName;
    }

    public void setBigTypeShortName(String bigTypeShortName) {
        this.bigTypeShortName = bigTypeShortName;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public boolean isIfDelete() {
        return ifDelete;
    }

    public void setIfDelete(boolean ifDelete) {
        this.ifDelete = ifDelete;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public int getSequencing() {
        return sequencing;
    }

    public void setSequencing(int sequencing) {
        this.sequencing = sequencing;
    }

    public boolean isIfEveryDay() {
        return ifEveryDay;
    }

    public void setIfEveryDay(boolean ifEveryDay) {
        this.ifEveryDay = ifEveryDay;
    }
}
