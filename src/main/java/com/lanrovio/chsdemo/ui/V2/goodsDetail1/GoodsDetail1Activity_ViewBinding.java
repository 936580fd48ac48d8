/*
 * Binds GoodsDetail1Activity's view fields from a layout root and routes clicks on eight views to
 * the activity's OnClickView. The constructor looks up each required view by id and casts it into
 * the matching target field. For clickable views it also keeps the view in a private field and
 * sets a debouncing listener. unbind reverses this: it nulls the target's fields, clears those
 * listeners and drops the target, so each binding can be unbound only once.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class GoodsDetail1Activity_ViewBinding<T extends GoodsDetail1Activity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each private View field exists only so unbind can remove its click listener. This includes
   * back, home and shopcart, which have no target field at all.
   */
  private View tvBuyView;

  private View tvShareView;

  private View ivTotopView;

  private View llShareCommisionView;

  private View llShareReturnMoneyView;

  private View llBackView;

  private View llHomeView;

  private View llShopcartView;

  @UiThread
  public GoodsDetail1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted description is what the error message names.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", RelativeLayout.class);
    target.recy_tab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'recy_tab'", RecyclerView.class);
    target.recy_content = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'recy_content'", RecyclerView.class);
    target.ll_visible = Utils.findRequiredViewAsType(source, R.id.ll_visible, "field 'll_visible'", RelativeLayout.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.rl_goodsdetail = Utils.findRequiredViewAsType(source, R.id.rl_goodsdetail, "field 'rl_goodsdetail'", RelativeLayout.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    // Clickable views are found as plain Views first and then cast. The same reference can then be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'OnClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener ignores further clicks until the accepted one has been posted back
    // to the main thread, so a fast double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same method with the clicked view, so OnClickView
        // must tell sources apart by p0's id.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClickView'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'iv_totop' and method 'OnClickView'");
    target.iv_totop = Utils.castView(view, R.id.iv_totop, "field 'iv_totop'", ImageView.class);
    ivTotopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These two layouts are bound without listeners; only the share containers beside them react
    // to clicks.
    target.ll_no_commision = Utils.findRequiredViewAsType(source, R.id.ll_no_commision, "field 'll_no_commision'", LinearLayout.class);
    target.ll_commision = Utils.findRequiredViewAsType(source, R.id.ll_commision, "field 'll_commision'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share_commision, "field 'll_share_commision' and method 'OnClickView'");
    target.ll_share_commision = Utils.castView(view, R.id.ll_share_commision, "field 'll_share_commision'", LinearLayout.class);
    llShareCommisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_buy_commision = Utils.findRequiredViewAsType(source, R.id.tv_buy_commision, "field 'tv_buy_commision'", TextView.class);
    target.tv_buy_return_money = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_money, "field 'tv_buy_return_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_return_money, "field 'll_share_return_money' and method 'OnClickView'");
    target.ll_share_return_money = Utils.castView(view, R.id.ll_share_return_money, "field 'll_share_return_money'", LinearLayout.class);
    llShareReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_return_money_buy = Utils.findRequiredViewAsType(source, R.id.tv_return_money_buy, "field 'tv_return_money_buy'", TextView.class);
    // Back, home and shopcart are needed only for clicks, so they are not assigned to the target.
    // A missing id still throws, because the lookup is required.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'OnClickView'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'OnClickView'");
    llShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views. Any later use of them in
    // the activity then hits null.
    target.tv_back = null;
    target.ll_tab = null;
    target.recy_tab = null;
    target.recy_content = null;
    target.ll_visible = null;
    target.sm_content = null;
    target.rl_goodsdetail = null;
    target.iv_shopcart = null;
    target.tv_goodcarnum = null;
    target.tv_buy = null;
    target.tv_share = null;
    target.iv_totop = null;
    target.ll_no_commision = null;
    target.ll_commision = null;
    target.ll_share_commision = null;
    target.tv_buy_commision = null;
    target.tv_buy_return_money = null;
    target.ll_share_return_money = null;
    target.tv_return_money_buy = null;

    // The anonymous listeners capture the target, so clearing them stops the views from keeping
    // the activity reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivTotopView.setOnClickListener(null);
    ivTotopView = null;
    llShareCommisionView.setOnClickListener(null);
    llShareCommisionView = null;
    llShareReturnMoneyView.setOnClickListener(null);
    llShareReturnMoneyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llShopcartView.setOnClickListener(null);
    llShopcartView = null;
    // Cleared last; this null is the marker the guard at the top checks.
    this.target = null;
  }
}
