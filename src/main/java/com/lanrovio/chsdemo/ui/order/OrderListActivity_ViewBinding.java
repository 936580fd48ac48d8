/*
 * Finds the tab layout, the pager and the back title in the inflated activity view, and routes
 * clicks on the back container to OnClickView. unbind sets those fields to null and removes the
 * listener; a second unbind throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.order;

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

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTabTakout = Utils.findRequiredViewAsType(source, R.id.tab_takout, "field 'mTabTakout'", TabLayout.class);
    target.mVpTakout = Utils.findRequiredViewAsType(source, R.id.vp_takout, "field 'mVpTakout'", ViewPager.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    llBackView = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap calls finish only once.
    llBackView.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabTakout = null;
    target.mVpTakout = null;
    target.tv_back = null;

    // Removing the listener drops the reference it keeps to the activity through target.
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
