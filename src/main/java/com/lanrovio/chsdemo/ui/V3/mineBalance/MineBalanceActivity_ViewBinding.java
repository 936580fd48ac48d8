/*
 * Binds MineBalanceActivity's views and click handling. The constructor looks up each required
 * view in source, casts it and stores it in the target's fields. It also gives five views a
 * debouncing click listener that forwards to the target's OnClickView, and keeps those five views
 * in fields so that unbind can detach their listeners. unbind is meant to run once: it clears the
 * target's view fields, removes the listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class MineBalanceActivity_ViewBinding<T extends MineBalanceActivity> implements Unbinder {
  protected T target;

  private View tvWithdrawView;

  private View llSelectDateView;

  private View llBackView;

  private View llSelectConditionView;

  private View rlRulesView;

  @UiThread
  public MineBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in the error message.
    target.sm_consume = Utils.findRequiredViewAsType(source, R.id.sm_consume, "field 'sm_consume'", SmartRefreshLayout.class);
    target.rcv_consume = Utils.findRequiredViewAsType(source, R.id.rcv_consume, "field 'rcv_consume'", RecyclerView.class);
    target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
    target.tv_mine_balance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tv_mine_balance'", TextView.class);
    target.tv_estimate_lurce = Utils.findRequiredViewAsType(source, R.id.tv_estimate_lurce, "field 'tv_estimate_lurce'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    View view;
    // tv_withdraw is both a bound field and a click source, so it is looked up once and the same
    // view is used for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'OnClickView'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    tvWithdrawView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not, for example, open the withdraw screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    // These four views only route clicks, so they are stored here just so that unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'OnClickView'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_condition, "method 'OnClickView'");
    llSelectConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rules, "method 'OnClickView'");
    rlRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sm_consume = null;
    target.rcv_consume = null;
    target.tv_balance_count = null;
    target.tv_mine_balance = null;
    target.tv_estimate_lurce = null;
    target.tv_time = null;
    target.tv_select_type = null;
    target.tv_withdraw = null;

    // The listeners are removed so that the views no longer hold a reference to the target.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSelectConditionView.setOnClickListener(null);
    llSelectConditionView = null;
    rlRulesView.setOnClickListener(null);
    rlRulesView = null;

    this.target = null;
  }
}
