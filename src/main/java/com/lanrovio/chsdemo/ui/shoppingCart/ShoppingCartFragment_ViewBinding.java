/*
 * Looks up the shopping cart fragment's views by ID inside a source view and stores them in the
 * target's fields. It also sends clicks on four of those views (the select-all icon, the
 * select-all text, delete and buy) to the target's onClickView through debouncing listeners. The
 * constructor needs the layout already inflated, because every lookup is required and the library
 * throws if an ID is missing. unbind undoes this by nulling the target's fields, removing the four
 * click listeners and clearing the target reference, so a second unbind throws.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can remove its listener later;
   * the other bound views need no such reference.
   */
  private View ivSelectAllView;

  private View tvSelectallView;

  private View tvSelectDeleteView;

  private View tvBuyView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    // Holds each clickable view in turn while it is cast, stored and given a listener.
    View view;
    // Lookup and cast are done as two steps so the same View object can be kept and given a
    // listener as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    // The debouncing listener drops rapid repeat clicks. All four listeners call the same
    // onClickView with the clicked view, so the target has to tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectall, "field 'tv_selectall' and method 'onClickView'");
    target.tv_selectall = Utils.castView(view, R.id.tv_selectall, "field 'tv_selectall'", TextView.class);
    tvSelectallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_delete, "field 'tv_select_delete' and method 'onClickView'");
    target.tv_select_delete = Utils.castView(view, R.id.tv_select_delete, "field 'tv_select_delete'", TextView.class);
    tvSelectDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. A second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_banner = null;
    target.iv_location = null;
    target.tv_position = null;
    target.recy_car = null;
    target.iv_select_all = null;
    target.tv_selectall = null;
    target.tv_select_delete = null;
    target.tv_price_all = null;
    target.tv_buy = null;
    target.ll_bottom = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous listeners' reference to the target, so the views
    // no longer keep the fragment reachable.
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    tvSelectallView.setOnClickListener(null);
    tvSelectallView = null;
    tvSelectDeleteView.setOnClickListener(null);
    tvSelectDeleteView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    // Clearing this last makes later unbind calls hit the guard above.
    this.target = null;
  }
}
