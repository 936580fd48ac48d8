/* Stand-in for the jauker BadgeView library, which no registry serves: a small centred text
 * view showing a count in white over whatever background the app gives it. */
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }
}
