/* Stand-in for the Android-PickerView library, which no registry serves: offers one to three
 * linked columns of options (each column's items follow the choice in the column before) and
 * reports the chosen positions to the OnOptionsSelectListener on confirm. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheel2();
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheel3();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(mWheel1, options1Items);
        mWheel1.setValue(mPickerOptions.option1);
        updateWheel2();
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    private void updateWheel2() {
        if (mOptions2 != null) {
            fill(mWheel2, itemAt(mOptions2, mWheel1.getValue()));
            mWheel2.setValue(0);
        }
        updateWheel3();
    }

    private void updateWheel3() {
        if (mOptions3 != null) {
            fill(mWheel3, itemAt(itemAt(mOptions3, mWheel1.getValue()), mWheel2.getValue()));
            mWheel3.setValue(0);
        }
    }

    /** The sub-list for a position, empty where the linked lists are shorter than the column. */
    private static <E> List<E> itemAt(List<List<E>> lists, int position) {
        return position < lists.size() ? lists.get(position) : Collections.<E>emptyList();
    }

    private void fill(NumberPicker wheel, List<?> items) {
        String[] shown = new String[Math.max(items.size(), 1)];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        setWheelValues(wheel, 0, shown.length - 1, shown);
    }

    @Override
    protected void onSubmit(View v) {
        // With no options offered there is no choice to report.
        if (mOptions1 == null || mOptions1.isEmpty()) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                mOptions2 == null ? 0 : mWheel2.getValue(),
                mOptions3 == null ? 0 : mWheel3.getValue(), v);
    }
}
