/*
 * Rejects any edit that would leave more than decimalDigits digits after the first point.
 */
package com.lanrovio.chsdemo.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数位数: rejects input that would leave more than decimalDigits digits after the point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. Example with decimalDigits 2: dest
        // "3.14" with "5" typed at the end gives "3.145".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // For "3.145" the point is at index 1, and 5 - 1 - 1 = 3 digits follow it, which is more
        // than 2. Returning "" drops the edit, while null keeps it. Text with no point always
        // passes.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
