/*
 * Fills the three text fields of a balance row holder from its inflated row and clears them on
 * unbind; no click view is looked up, which matches the adapter's rows having no click handling.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the three BalanceHolder text views in an item_mine_balance row and later clears them.
 */
public class MineBalanceListAdapter$BalanceHolder_ViewBinding<T extends MineBalanceListAdapter.BalanceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineBalanceListAdapter$BalanceHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_balance_type = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tv_balance_type'", TextView.class);
    target.tv_balance_time = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tv_balance_time'", TextView.class);
    target.tv_balance_money = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clearing below work on the same holder,
    // and this.target is reset last, which makes any later unbind throw instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_balance_type = null;
    target.tv_balance_time = null;
    target.tv_balance_money = null;

    this.target = null;
  }
}
