/* Stand-in for the XTabLayout library, which no registry serves: a working tab strip. The app
 * only ties it to a ViewPager (one tab per page title), which the design library's TabLayout
 * does as it is. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
