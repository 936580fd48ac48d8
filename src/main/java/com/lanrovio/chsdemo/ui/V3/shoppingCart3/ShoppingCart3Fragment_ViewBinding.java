/*
 * Binds views from an inflated layout onto a ShoppingCart3Fragment's fields and routes clicks on
 * six views to its onClickView. The constructor looks up each view by id, casts it to the field's
 * type, and attaches a debouncing listener where a click handler is needed. unbind later nulls
 * every field and detaches every listener. The binding keeps its own references to the clickable
 * views so unbind can reach them, and it can be unbound only once.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class ShoppingCart3Fragment_ViewBinding<T extends ShoppingCart3Fragment> implements Unbinder {
  /**
   * unbind sets this to null, so a null target means unbind has already run.
   */
  protected T target;

  /**
   * These six fields hold the clickable views. Four of them (rl_edit, tv_selectall, tv_buy,
   * tv_clear_lose_car) have no field on the target, so these are the only handles unbind has to
   * detach their listeners.
   */
  private View tvDeleteView;

  private View ivSelectAllView;

  private View tvSelectallView;

  private View rlEditView;

  private View tvClearLoseCarView;

  private View tvBuyView;

  @UiThread
  public ShoppingCart3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mStatusBar is bound as a plain View, so no type cast is checked for it.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    target.recy_logistics = Utils.findRequiredViewAsType(source, R.id.recy_logistics, "field 'recy_logistics'", RecyclerView.class);
    target.recy_lose_car = Utils.findRequiredViewAsType(source, R.id.recy_lose_car, "field 'recy_lose_car'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field and reused
    // for the listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
    // near-simultaneous taps reach onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onClickView, which gets the clicked view as p0 and can
        // tell the targets apart by it, for example by its id.
        target.onClickView(p0);
      }
    });
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // The field name differs from the id here: smartRefreshLayout is bound from
    // R.id.sm_shoppingcart.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_self_support = Utils.findRequiredViewAsType(source, R.id.ll_self_support, "field 'll_self_support'", LinearLayout.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.ll_lose_car = Utils.findRequiredViewAsType(source, R.id.ll_lose_car, "field 'll_lose_car'", LinearLayout.class);
    target.tv_lose_car_count = Utils.findRequiredViewAsType(source, R.id.tv_lose_car_count, "field 'tv_lose_car_count'", TextView.class);
    target.tv_autarky = Utils.findRequiredViewAsType(source, R.id.tv_autarky, "field 'tv_autarky'", TextView.class);
    target.tv_logistics_address = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tv_logistics_address'", TextView.class);
    // Click-only binding: nothing is assigned on the target, only the listener and the binding's
    // own reference.
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClickView'");
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectall, "method 'onClickView'");
    tvSelectallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClickView'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_lose_car, "method 'onClickView'");
    tvClearLoseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than doing nothing, because target was cleared at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so it no longer holds the
    // view tree after unbind.
    target.mStatusBar = null;
    target.recy_car = null;
    target.recy_logistics = null;
    target.recy_lose_car = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.ll_balance = null;
    target.smartRefreshLayout = null;
    target.ll_bottom = null;
    target.ll_content = null;
    target.iv_select_all = null;
    target.tv_price_all = null;
    target.scrollView = null;
    target.ll_self_support = null;
    target.ll_logistics = null;
    target.ll_lose_car = null;
    target.tv_lose_car_count = null;
    target.tv_autarky = null;
    target.tv_logistics_address = null;

    // Each listener captures target, so it is detached while the stored view reference still
    // exists. Nulling the reference first would leave no way to reach the view.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    tvSelectallView.setOnClickListener(null);
    tvSelectallView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    tvClearLoseCarView.setOnClickListener(null);
    tvClearLoseCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    // Cleared last, after all fields and listeners, so a null target marks a finished unbind.
    this.target = null;
  }
}
