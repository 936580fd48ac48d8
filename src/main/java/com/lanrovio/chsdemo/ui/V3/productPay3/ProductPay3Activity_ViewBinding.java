/*
 * Binds the views of a ProductPay3Activity layout to the activity's fields and routes clicks on
 * eight views to its OnClickView method. The constructor looks up each view in the source view,
 * failing if one is absent or of the wrong type, and assigns it to the target. It also keeps each
 * clickable view in a private field. unbind() reverses this: it nulls every target field, clears
 * each stored listener and drops the target, so a second call throws. The two halves must stay in
 * step, so a view bound in the constructor needs a matching release in unbind().
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ProductPay3Activity_ViewBinding<T extends ProductPay3Activity> implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which is how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * Each of these eight fields keeps one view that received a click listener, only so that
   * unbind() can remove that listener again; the fields are named by a resource id number rather
   * than by the view's name.
   */
  private View view2131296522;

  private View view2131296560;

  private View view2131296611;

  private View view2131296739;

  private View view2131296802;

  private View view2131296801;

  private View view2131296993;

  private View view2131296464;

  /**
   * Must run on the UI thread; source is the root view searched for every id, and target receives
   * both the fields and the click callbacks.
   */
  @UiThread
  public ProductPay3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into the target field where
    // there is one, saved in its private field and then given a listener.
    View view;
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.rl_address_default_none, "field 'rl_address_default_none' and method 'OnClickView'");
    target.rl_address_default_none = Utils.castView(view, R.id.rl_address_default_none, "field 'rl_address_default_none'", RelativeLayout.class);
    view2131296802 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // re-enables clicks, so a fast double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same OnClickView with the clicked view, so the activity must
        // tell the sources apart by the view it receives.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_default, "field 'rl_address_default' and method 'OnClickView'");
    target.rl_address_default = Utils.castView(view, R.id.rl_address_default, "field 'rl_address_default'", RelativeLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a wrong type in the layout
    // throws here rather than later in the activity.
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
    target.tv_coupon_price_all = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_all, "field 'tv_coupon_price_all'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_activity_content = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tv_activity_content'", TextView.class);
    target.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
    target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
    // Like the two address rows, this image is both a field and a click source, so it is cast into
    // the target and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_select_use_balance, "field 'iv_select_use_balance' and method 'OnClickView'");
    target.iv_select_use_balance = Utils.castView(view, R.id.iv_select_use_balance, "field 'iv_select_use_balance'", ImageView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tv_price_pay'", TextView.class);
    target.tv_product_frieght = Utils.findRequiredViewAsType(source, R.id.tv_product_frieght, "field 'tv_product_frieght'", TextView.class);
    target.ll_self_support = Utils.findRequiredViewAsType(source, R.id.ll_self_support, "field 'll_self_support'", LinearLayout.class);
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.recy_logistics = Utils.findRequiredViewAsType(source, R.id.recy_logistics, "field 'recy_logistics'", RecyclerView.class);
    target.tv_logistics_address = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tv_logistics_address'", TextView.class);
    target.iv_wallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
    target.tv_note_alert = Utils.findRequiredViewAsType(source, R.id.tv_note_alert, "field 'tv_note_alert'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_coupon_use = Utils.findRequiredViewAsType(source, R.id.ll_coupon_use, "field 'll_coupon_use'", LinearLayout.class);
    target.tv_coupon_use_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_count, "field 'tv_coupon_use_count'", TextView.class);
    target.ll_logistics_address = Utils.findRequiredViewAsType(source, R.id.ll_logistics_address, "field 'll_logistics_address'", LinearLayout.class);
    target.ll_self_support_address = Utils.findRequiredViewAsType(source, R.id.ll_self_support_address, "field 'll_self_support_address'", LinearLayout.class);
    // The cast target is RelativeLayout, here and for the two pick rows below, so the layout must
    // declare that type for these ids or binding throws.
    target.ll_self_support_head = Utils.findRequiredViewAsType(source, R.id.ll_self_support_head, "field 'll_self_support_head'", RelativeLayout.class);
    target.tv_self_support_headName = Utils.findRequiredViewAsType(source, R.id.tv_self_support_headName, "field 'tv_self_support_headName'", TextView.class);
    target.ll_self_support_pick_username = Utils.findRequiredViewAsType(source, R.id.ll_self_support_pick_username, "field 'll_self_support_pick_username'", RelativeLayout.class);
    target.et_take_name = Utils.findRequiredViewAsType(source, R.id.et_take_name, "field 'et_take_name'", EditText.class);
    target.ll_self_support_pick_phone = Utils.findRequiredViewAsType(source, R.id.ll_self_support_pick_phone, "field 'll_self_support_pick_phone'", RelativeLayout.class);
    target.et_take_phone = Utils.findRequiredViewAsType(source, R.id.et_take_phone, "field 'et_take_phone'", EditText.class);
    // These five views only get a click listener; no target field is assigned for them, so the
    // private fields hold the only references kept here.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'OnClickView'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_balance_rule, "method 'OnClickView'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note, "method 'OnClickView'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_coupon, "method 'OnClickView'");
    view2131296739 = view;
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
    // A second unbind() finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the bound views.
    target.rl_address_default_none = null;
    target.rl_address_default = null;
    target.tv_note = null;
    target.tv_coupon_count = null;
    target.tv_coupon_price_all = null;
    target.tv_product_price = null;
    target.tv_activity_content = null;
    target.tv_activity_price = null;
    target.tv_balance_count = null;
    target.iv_select_use_balance = null;
    target.tv_receiver_name = null;
    target.tv_receiver_address = null;
    target.tv_price_pay = null;
    target.tv_product_frieght = null;
    target.ll_self_support = null;
    target.recy_car = null;
    target.ll_logistics = null;
    target.recy_logistics = null;
    target.tv_logistics_address = null;
    target.iv_wallet = null;
    target.tv_note_alert = null;
    target.tv_back = null;
    target.ll_coupon_use = null;
    target.tv_coupon_use_count = null;
    target.ll_logistics_address = null;
    target.ll_self_support_address = null;
    target.ll_self_support_head = null;
    target.tv_self_support_headName = null;
    target.ll_self_support_pick_username = null;
    target.et_take_name = null;
    target.ll_self_support_pick_phone = null;
    target.et_take_phone = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener; the saved reference is dropped after that.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    // Done last; it marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
