/*
 * Fills tv_tab and ll_tab of a HomeTabAdapter.HomeTabHolder from the row view by id, and clears
 * them again in unbind.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class HomeTabAdapter$HomeTabHolder_ViewBinding<T extends HomeTabAdapter.HomeTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTabAdapter$HomeTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // appears in the message.
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab = null;
    target.ll_tab = null;

    this.target = null;
  }
}
