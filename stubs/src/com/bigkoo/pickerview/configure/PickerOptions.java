/* Stand-in for the Android-PickerView library, which no registry serves: the settings a picker
 * builder collects and hands to the picker it builds. Colours are colour ints, text sizes sp. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String titleText = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int titleColor = 0xFF333333;
    public int cancelColor = 0xFF999999;
    public int submitColor = 0xFF333333;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = 0xFFFFFFFF;
    public int titleSize = 18;
    public int contentTextSize = 18;
    public int textColorCenter = 0xFF333333;
    public boolean cancelable = true;

    // Options picker
    public int option1;

    // Time picker: year, month, day, hours, minutes, seconds columns
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public boolean cyclic;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
