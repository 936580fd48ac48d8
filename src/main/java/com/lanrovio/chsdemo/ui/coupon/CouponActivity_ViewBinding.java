/*
 * Binds CouponActivity's views from a root view. The constructor looks up the tab layout, pager
 * and title text by id and attaches a debounced click listener to the back row, which calls
 * OnClickView. unbind reverses each step, and the clicked view is kept so its listener can be
 * removed then.
 */
package com.lanrovio.chsdemo.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  private View view2131296560;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted
    // field name appears in that error.
    target.mTabTakout = Utils.findRequiredViewAsType(source, R.id.tab_takout, "field 'mTabTakout'", TabLayout.class);
    target.mVpTakout = Utils.findRequiredViewAsType(source, R.id.vp_takout, "field 'mVpTakout'", ViewPager.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    // Kept only so unbind can detach the listener.
    view2131296560 = view;
    // The debouncing listener ignores a click that arrives right after another, so one double tap
    // does not call OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabTakout = null;
    target.mVpTakout = null;
    target.tv_back = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    this.target = null;
  }
}
