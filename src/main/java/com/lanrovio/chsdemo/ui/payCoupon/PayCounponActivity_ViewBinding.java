/*
 * Binds PayCounponActivity's views. The constructor looks up the RecyclerView and the title
 * TextView in source and assigns them to the activity's fields. It also attaches click listeners
 * to the back row and the "use none" row, and both call OnClickView. unbind() clears those fields
 * and listeners and drops the target. A second unbind throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class PayCounponActivity_ViewBinding<T extends PayCounponActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296560;

  private View view2131296670;

  @UiThread
  public PayCounponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing or has another type; the quoted text names the field
    // in the error.
    target.mRcvCouponInner = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_inner, "field 'mRcvCouponInner'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap cannot
    // call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_no, "method 'OnClickView'");
    view2131296670 = view;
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
    // target being null means unbind already ran, so repeated calls fail instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvCouponInner = null;
    target.tv_back = null;

    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;

    // Dropping the target last is what makes a second unbind fail the check above.
    this.target = null;
  }
}
