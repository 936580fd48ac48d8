/*
 * Serializable response bean for a top-level category: a code, a short name and a list of nested
 * second-level entries. Equality and hashing use only the code and the short name. So two beans
 * with different nested lists still compare equal and land in the same hash bucket.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

public class ClassIfyTabListBean implements Serializable {
    private String bigTypeCode;
    private String bigTypeShortName;
    private List<middleTypeInfosVoList> middleTypeInfosVoList;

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

    public List<middleTypeInfosVoList> getMiddleTypeInfosVoList() {
        return middleTypeInfosVoList;
    }

    public void setMiddleTypeInfosVoList(List<middleTypeInfosVoList> middleTypeInfosVoList) {
        this.middleTypeInfosVoList = middleTypeInfosVoList;
    }

    /**
     * This nested static type shares its name with the field that holds the list. Each entry
     * carries a second-level code and short name and inherits Object equality.
     */
    public static class middleTypeInfosVoList implements Serializable {
        private String middleTypeCode;
        private String middleTypeShortName;

        public String getMiddleTypeCode() {
            return middleTypeCode;
        }

        public void setMiddleTypeCode(String middleTypeCode) {
            this.middleTypeCode = middleTypeCode;
        }

        public String getMiddleTypeShortName() {
            return middleTypeShortName;
        }

        public void setMiddleTypeShortName(String middleTypeShortName) {
            this.middleTypeShortName = middleTypeShortName;
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof ClassIfyTabListBean) {
            ClassIfyTabListBean another = (ClassIfyTabListBean) obj;
            return bigTypeCode.equals(another.getBigTypeCode()) && bigTypeShortName.equals(another.getBigTypeShortName());
        } else {
            // Any other type, including null, falls through to Object.equals, which compares
            // identity and so returns false here.
            return super.equals(obj);
        }

    }

    @Override
    public int hashCode() {
        // A null part contributes 0. Example: code "A" has hash 65, and a null short name gives 31
        // * 65 + 0 = 2015.
        int result = bigTypeCode == null ? 0 : bigTypeCode.hashCode();
        result = 31 * result + (bigTypeShortName == null ? 0 : bigTypeShortName.hashCode());
        return result;
    }
}
