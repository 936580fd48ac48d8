/*
 * Fills the withdrawal result activity's four text view fields from a root view by id, failing on
 * any missing view, and nulls them again on unbind. No click listeners are attached, so unbind
 * only clears fields.
 */
package com.lanrovio.chsdemo.ui.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class WithDrawResultActivity_ViewBinding<T extends WithDrawResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithDrawResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_withdraw_alert = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alert, "field 'tv_withdraw_alert'", TextView.class);
    target.tv_alipay_num = Utils.findRequiredViewAsType(source, R.id.tv_alipay_num, "field 'tv_alipay_num'", TextView.class);
    target.tv_alipay_withdraw_count = Utils.findRequiredViewAsType(source, R.id.tv_alipay_withdraw_count, "field 'tv_alipay_withdraw_count'", TextView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_withdraw_alert = null;
    target.tv_alipay_num = null;
    target.tv_alipay_withdraw_count = null;
    target.tv_success = null;

    this.target = null;
  }
}
