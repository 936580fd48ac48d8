/*
 * Fills the six row-view fields of a VillageListAdapter.VillageHistoryHolder from a row view and
 * clears them on unbind. The constructor performs every lookup. Unbind works once, then target is
 * null and a repeat call throws.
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

public class VillageListAdapter$VillageHistoryHolder_ViewBinding<T extends VillageListAdapter.VillageHistoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VillageListAdapter$VillageHistoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field named, so the
    // layout must provide all six ids.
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

    // Nulling the fields stops the holder from keeping the row views reachable.
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.tv_position_detail = null;
    target.iv_select = null;
    target.tv_alert = null;
    target.rl_item = null;

    // Clearing target last makes a second unbind hit the check above.
    this.target = null;
  }
}
