package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

/**
 * One filter of the balance list: label is shown, value is the type that is sent.
 */
public class MineBalanceSelectTypeBean implements Serializable {
    private String label;
    private int value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
