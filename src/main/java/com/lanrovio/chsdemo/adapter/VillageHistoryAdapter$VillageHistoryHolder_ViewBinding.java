/*
 * Looks up the six village-history row views of a VillageHistoryAdapter.VillageHistoryHolder in a
 * row view, stores them in the holder's fields, and clears them on unbind. All lookups run in the
 * constructor. After the first unbind, target is null, so a second call throws.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class VillageHistoryAdapter$VillageHistoryHolder_ViewBinding<T extends VillageHistoryAdapter.VillageHistoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VillageHistoryAdapter$VillageHistoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type, so the row layout must hold all six ids.
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_headAddress = Utils.findRequiredViewAsType(source, R.id.tv_headAddress, "field 'tv_headAddress'", TextView.class);
    target.tv_position_detail = Utils.findRequiredViewAsType(source, R.id.tv_position_detail, "field 'tv_position_detail'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the row views be released apart from the holder.
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.tv_position_detail = null;
    target.iv_select = null;
    target.tv_alert = null;
    target.rl_item = null;

    // With target null, the check above rejects any second unbind.
    this.target = null;
  }
}
