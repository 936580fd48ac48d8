/*
 * Connects WithDrawActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each view by id, assigns it to the target and routes clicks on the submit
 * view to onClickView. unbind reverses all of this by clearing the fields, removing the listener
 * and dropping the target. It may run only once.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  private View tvSuccessView;

  @UiThread
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message string names the field or
    // method that needed it.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.tv_withdraw_alert = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alert, "field 'tv_withdraw_alert'", TextView.class);
    target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
    target.tv_alipay_number = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tv_alipay_number'", TextView.class);
    target.tv_withdraw_commison = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_commison, "field 'tv_withdraw_commison'", TextView.class);
    target.tv_withdraw_can_count = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_can_count, "field 'tv_withdraw_can_count'", TextView.class);
    target.edit_withdraw_count = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_count, "field 'edit_withdraw_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onClickView'");
    tvSuccessView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so one quick double tap submits only
    // once.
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
    // A second unbind fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.tv_withdraw_alert = null;
    target.tv_balance_count = null;
    target.tv_alipay_number = null;
    target.tv_withdraw_commison = null;
    target.tv_withdraw_can_count = null;
    target.edit_withdraw_count = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the activity.
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;

    this.target = null;
  }
}
