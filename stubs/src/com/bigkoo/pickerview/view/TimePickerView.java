/* Stand-in for the Android-PickerView library, which no registry serves: offers year, month,
 * day, hour, minute and second wheels (those switched on by the builder's type), limited to the
 * builder's date range at year, month and day level, opening on today, and reports the chosen
 * date to the OnTimeSelectListener on confirm. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : dateOf(1900, 1, 1);
        mEnd = options.endDate != null ? options.endDate : dateOf(2100, 12, 31);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthAndDay();
            }
        };
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = addWheel();
            mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i].setOnValueChangedListener(onChange);
        }

        // Opens on the current time, moved into the allowed range.
        Calendar now = Calendar.getInstance();
        if (now.before(mStart)) {
            now = (Calendar) mStart.clone();
        } else if (now.after(mEnd)) {
            now = (Calendar) mEnd.clone();
        }
        setRange(YEAR, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        setRange(HOUR, 0, 23);
        setRange(MINUTE, 0, 59);
        setRange(SECOND, 0, 59);
        mWheels[YEAR].setValue(now.get(Calendar.YEAR));
        mWheels[HOUR].setValue(now.get(Calendar.HOUR_OF_DAY));
        mWheels[MINUTE].setValue(now.get(Calendar.MINUTE));
        mWheels[SECOND].setValue(now.get(Calendar.SECOND));
        updateMonthAndDay();
        mWheels[MONTH].setValue(now.get(Calendar.MONTH) + 1);
        updateMonthAndDay();
        mWheels[DAY].setValue(now.get(Calendar.DAY_OF_MONTH));
    }

    /** Narrows the month and day wheels to what the range allows for the chosen year and month. */
    private void updateMonthAndDay() {
        int year = mWheels[YEAR].getValue();
        boolean startYear = year == mStart.get(Calendar.YEAR);
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        setRange(MONTH, startYear ? mStart.get(Calendar.MONTH) + 1 : 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12);

        int month = mWheels[MONTH].getValue();
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH) + 1;
        int daysInMonth = dateOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(DAY, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? Math.min(mEnd.get(Calendar.DAY_OF_MONTH), daysInMonth) : daysInMonth);
    }

    private void setRange(int column, int min, int max) {
        NumberPicker wheel = mWheels[column];
        int value = wheel.getValue();
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (min + i) + mPickerOptions.labels[column];
        }
        setWheelValues(wheel, min, max, shown);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = dateOf(mWheels[YEAR].getValue(), mWheels[MONTH].getValue(), mWheels[DAY].getValue());
        chosen.set(Calendar.HOUR_OF_DAY, mWheels[HOUR].getValue());
        chosen.set(Calendar.MINUTE, mWheels[MINUTE].getValue());
        chosen.set(Calendar.SECOND, mWheels[SECOND].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}
