/* Stand-in for the NumberPickerView library, which no registry serves: the platform NumberPicker
 * wheel, offering a list of texts as its values and telling its listener of scrolls. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Offers these texts, one value each from the current minimum value up. */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        setDisplayedValues(null);
        setMaxValue(getMinValue() + displayedValues.length - 1);
        setDisplayedValues(displayedValues);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    /** The text shown for the current value. */
    public String getContentByCurrValue() {
        return getDisplayedValues()[getValue() - getMinValue()];
    }
}
