/*
 * Serializable response bean with paging values, a module type, a force-update flag, an int
 * version number, a description, a download URL and a version string. Every accessor stores or
 * returns its field unchanged.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

public class ApkInfo implements Serializable {
    private int pageIndex;
    private int pageSize;
    private int moduleType;
    /**
     * Read through isIfForceUpdate(), following the bean convention for boolean getters. The flag
     * defaults to false until it is set.
     */
    private boolean ifForceUpdate;
    /**
     * The numeric version is held apart from the textual versionChar. The two are set
     * independently, and nothing here keeps them consistent.
     */
    private int versionNum;
    /**
     * The accessors follow this spelling: getDiscription and setDiscription.
     */
    private String discription;//描述
    private String downloadUrl;
    private String versionChar;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public boolean isIfForceUpdate() {
        return ifForceUpdate;
    }

    public void setIfForceUpdate(boolean ifForceUpdate) {
        this.ifForceUpdate = ifForceUpdate;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionChar() {
        return versionChar;
    }

    public void setVersionChar(String versionChar) {
        this.versionChar = versionChar;
    }
}
