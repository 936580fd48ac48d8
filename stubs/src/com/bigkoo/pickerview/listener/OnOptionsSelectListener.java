/* Stand-in for the Android-PickerView library, which no registry serves: told the chosen
 * position in each option column when the user confirms an options picker. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
