package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * One refund cause for the cause picker: label is shown, value is the cause id that is sent.
 */
public class RefundCauseDataList implements Serializable {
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
