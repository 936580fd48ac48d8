/*
 * Connects ProductPayActivity's bound fields and its click handler to views found inside a source
 * view. The constructor looks up each id and casts the result to the field's type. For the five
 * clickable ids (iv_phone, rl_coupon, rl_note, tv_buy and ll_back), it installs a debouncing
 * listener that forwards to OnClickView and keeps that view in its own field. unbind() uses those
 * fields to detach the listeners, then clears every target field; it works once per binding.
 */
package com.lanrovio.chsdemo.ui.productPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

public class ProductPayActivity_ViewBinding<T extends ProductPayActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), which marks the binding as cleared.
   */
  protected T target;

  /**
   * Holds the iv_phone view so that unbind() can remove its listener.
   */
  private View view2131296504;

  /**
   * Holds the rl_coupon view so that unbind() can remove its listener.
   */
  private View view2131296818;

  /**
   * Holds the rl_note view so that unbind() can remove its listener.
   */
  private View view2131296841;

  /**
   * Holds the tv_buy view so that unbind() can remove its listener.
   */
  private View view2131296993;

  /**
   * Holds the ll_back view, which has no field in the activity, so that unbind() can remove its
   * listener.
   */
  private View view2131296560;

  @UiThread
  public ProductPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_headAddress = Utils.findRequiredViewAsType(source, R.id.tv_headAddress, "field 'tv_headAddress'", TextView.class);
    // The lookup and the cast are separate steps because the same view is also stored and given a
    // listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'OnClickView'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131296504 = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled on the main thread,
    // so a rapid double tap triggers OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.et_take_name = Utils.findRequiredViewAsType(source, R.id.et_take_name, "field 'et_take_name'", PwdOrClearEditText.class);
    target.et_take_phone = Utils.findRequiredViewAsType(source, R.id.et_take_phone, "field 'et_take_phone'", PwdOrClearEditText.class);
    target.tv_product_address = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tv_product_address'", TextView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rl_coupon' and method 'OnClickView'");
    target.rl_coupon = Utils.castView(view, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_coupon_alert = Utils.findRequiredViewAsType(source, R.id.tv_coupon_alert, "field 'tv_coupon_alert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_note, "field 'rl_note' and method 'OnClickView'");
    target.rl_note = Utils.castView(view, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    target.tv_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tv_price_pay'", TextView.class);
    target.tv_coupon_price_all = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_all, "field 'tv_coupon_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'OnClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // ll_back has no field in the activity; it is looked up only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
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
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views once the binding ends.
    target.tv_back = null;
    target.iv_head = null;
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.iv_phone = null;
    target.et_take_name = null;
    target.et_take_phone = null;
    target.tv_product_address = null;
    target.recy_list = null;
    target.rl_coupon = null;
    target.tv_coupon_alert = null;
    target.rl_note = null;
    target.tv_coupon_price = null;
    target.tv_price_all = null;
    target.tv_price_pay = null;
    target.tv_coupon_price_all = null;
    target.tv_buy = null;
    target.tv_note = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    // Setting target to null arms the guard above against repeated calls.
    this.target = null;
  }
}
