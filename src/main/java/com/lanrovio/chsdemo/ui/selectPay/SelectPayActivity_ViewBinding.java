/*
 * Connects the payment-selection screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches a click listener to
 * six views, and every one of them calls the activity's single OnClickView handler, which must
 * tell them apart by the view it receives. The binding keeps its own references to those six views
 * so that unbind can later remove their listeners. unbind clears the activity's view fields and
 * those listeners, and it may run only once per binding; a second call throws.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class SelectPayActivity_ViewBinding<T extends SelectPayActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Clickable views kept only so that unbind can detach their listeners. iv_balance_rule and
   * ll_back have no matching activity field.
   */
  private View ll_pay;

  private View rl_wechat;

  private View rl_alipay;

  private View iv_select_use_balance;

  private View iv_balance_rule;

  private View ll_back;

  /**
   * Must run on the UI thread, with source being the root of the inflated layout. A missing id, or
   * a view of the wrong class, makes the Utils lookups throw, so every id here has to exist in the
   * layout.
   */
  @UiThread
  public SelectPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // The view is first looked up as a plain View so that the same reference can receive the
    // listener and be remembered for unbind. It is then cast for the activity's LinearLayout
    // field.
    View view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'OnClickView'");
    target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    ll_pay = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap on
    // the pay area reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.iv_select_wechat = Utils.findRequiredViewAsType(source, R.id.iv_select_wechat, "field 'iv_select_wechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'OnClickView'");
    target.rl_wechat = Utils.castView(view, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    rl_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rl_alipay' and method 'OnClickView'");
    target.rl_alipay = Utils.castView(view, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    rl_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.iv_alipay_select = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'iv_alipay_select'", ImageView.class);
    target.tv_pay_timer = Utils.findRequiredViewAsType(source, R.id.tv_pay_timer, "field 'tv_pay_timer'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.tv_pay_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tv_pay_number'", TextView.class);
    target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_use_balance, "field 'iv_select_use_balance' and method 'OnClickView'");
    target.iv_select_use_balance = Utils.castView(view, R.id.iv_select_use_balance, "field 'iv_select_use_balance'", ImageView.class);
    iv_select_use_balance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", LinearLayout.class);
    target.iv_wallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
    target.tv_pay_sure_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_sure_price, "field 'tv_pay_sure_price'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    // Bound for its click only. The activity gets no field for this view, so the binding's own
    // reference is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_balance_rule, "method 'OnClickView'");
    iv_balance_rule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    ll_back = view;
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
    // Guards against a double unbind. The target reference is nulled at the end, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.ll_pay = null;
    target.iv_select_wechat = null;
    target.rl_wechat = null;
    target.rl_alipay = null;
    target.iv_alipay_select = null;
    target.tv_pay_timer = null;
    target.pay_money = null;
    target.tv_pay_number = null;
    target.tv_balance_count = null;
    target.iv_select_use_balance = null;
    target.rl_balance = null;
    target.iv_wallet = null;
    target.tv_pay_sure_price = null;
    target.tv_price_title = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    ll_pay.setOnClickListener(null);
    ll_pay = null;
    rl_wechat.setOnClickListener(null);
    rl_wechat = null;
    rl_alipay.setOnClickListener(null);
    rl_alipay = null;
    iv_select_use_balance.setOnClickListener(null);
    iv_select_use_balance = null;
    iv_balance_rule.setOnClickListener(null);
    iv_balance_rule = null;
    ll_back.setOnClickListener(null);
    ll_back = null;

    this.target = null;
  }
}
