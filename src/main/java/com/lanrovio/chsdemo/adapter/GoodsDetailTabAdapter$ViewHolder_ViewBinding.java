/*
 * Connects a GoodsDetailTabAdapter.ViewHolder to its item layout. The constructor finds the tab
 * text, the underline and the clickable container by id in the source view and stores them in the
 * holder's fields; a missing view or a view of the wrong type raises an exception. unbind later
 * clears those fields and the kept holder reference.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class GoodsDetailTabAdapter$ViewHolder_ViewBinding<T extends GoodsDetailTabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailTabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab = null;
    target.view_line = null;
    target.rl_tab = null;

    this.target = null;
  }
}
