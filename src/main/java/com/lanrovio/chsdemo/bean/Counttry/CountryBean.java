package com.lanrovio.chsdemo.bean.Counttry;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the province / city / district tree used by the area picker. Every level has the
 * same shape: a label to show, a value (the area id) and the next level in children.
 */
public class CountryBean implements Serializable {
    private String label;
    private String value;
    private List<CountryBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CountryBean> getChildren() {
        return children;
    }

    public void setChildren(List<CountryBean> children) {
        this.children = children;
    }
}
