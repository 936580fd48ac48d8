/*
 * Fills the four view fields of a HomeSelectHeadListAdapter.PhotoHolder from a row view, and
 * clears them again in unbind. The constructor runs through ButterKnife.bind in the holder's
 * constructor. After unbind, the holder's view fields and target are null.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class HomeSelectHeadListAdapter$PhotoHolder_ViewBinding<T extends HomeSelectHeadListAdapter.PhotoHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public HomeSelectHeadListAdapter$PhotoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id and fails when the view is absent or has another type; the
    // quoted text names the field in that error.
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_head_address = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tv_head_address'", TextView.class);
    target.tv_contance = Utils.findRequiredViewAsType(source, R.id.tv_contance, "field 'tv_contance'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_headName = null;
    target.tv_head_address = null;
    target.tv_contance = null;
    target.rl_head = null;

    this.target = null;
  }
}
