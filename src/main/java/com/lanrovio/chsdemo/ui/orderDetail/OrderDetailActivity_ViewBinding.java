/*
 * Connects OrderDetailActivity to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the matching activity field. It also gives the copy, back and phone
 * views click listeners that call the activity's OnClickView. unbind reverses all of this: it
 * clears the fields, detaches the three listeners and drops the target, so the binder can be
 * unbound only once.
 */
package com.lanrovio.chsdemo.ui.orderDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind uses a null value to detect a second
   * call.
   */
  protected T target;

  /**
   * Holds the tv_copy view so unbind can detach the listener attached in the constructor.
   */
  private View view2131297014;

  /**
   * Holds the ll_back view for the same listener cleanup in unbind.
   */
  private View view2131296560;

  /**
   * Holds the iv_phone view for the same listener cleanup in unbind.
   */
  private View view2131296504;

  /**
   * Must run on the UI thread, and source must already contain every id used below.
   * findRequiredViewAsType and findRequiredView throw when an id is missing or the view has the
   * wrong type, so the activity never receives a half-bound set of fields.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted string such as "field 'tv_order_status'" only names the member in the error
    // message raised when the lookup fails.
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_product_address = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tv_product_address'", TextView.class);
    target.tv_getproduct_name = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_name, "field 'tv_getproduct_name'", TextView.class);
    target.tv_getproduct_phone = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_phone, "field 'tv_getproduct_phone'", TextView.class);
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'mTvWhere'", TextView.class);
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_totalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'tv_totalmoney'", TextView.class);
    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
    target.tv_creattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tv_creattime'", TextView.class);
    target.tv_paystyle = Utils.findRequiredViewAsType(source, R.id.tv_paystyle, "field 'tv_paystyle'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_pickUp = Utils.findRequiredViewAsType(source, R.id.tv_pickUp, "field 'tv_pickUp'", TextView.class);
    target.rl_getproduct_name = Utils.findRequiredViewAsType(source, R.id.rl_getproduct_name, "field 'rl_getproduct_name'", RelativeLayout.class);
    target.rl_getproduct_phone = Utils.findRequiredViewAsType(source, R.id.rl_getproduct_phone, "field 'rl_getproduct_phone'", RelativeLayout.class);
    target.ll_head_refund = Utils.findRequiredViewAsType(source, R.id.ll_head_refund, "field 'll_head_refund'", LinearLayout.class);
    target.ll_refund_order = Utils.findRequiredViewAsType(source, R.id.ll_refund_order, "field 'll_refund_order'", LinearLayout.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_orderinfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo, "field 'tv_orderinfo'", TextView.class);
    target.ll_go_pay = Utils.findRequiredViewAsType(source, R.id.ll_go_pay, "field 'll_go_pay'", LinearLayout.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_canel_time = Utils.findRequiredViewAsType(source, R.id.tv_canel_time, "field 'tv_canel_time'", TextView.class);
    // One local variable is reused for the three clickable views. Each is also copied into its own
    // field, because unbind needs all three later.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'OnClickView'");
    view2131297014 = view;
    // DebouncingOnClickListener drops a repeat click until the current one has been handled, which
    // stops a quick double tap from calling OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same OnClickView and pass the clicked view, so that method
        // can branch on the view's id to pick the action.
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
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'OnClickView'");
    view2131296504 = view;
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
    // A second unbind throws IllegalStateException instead of silently doing nothing, because
    // target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each bound field to null lets the views be garbage-collected after the activity is
    // torn down, even if the activity object itself lives on.
    target.tv_order_status = null;
    target.tv_status = null;
    target.iv_header = null;
    target.tv_headName = null;
    target.tv_product_address = null;
    target.tv_getproduct_name = null;
    target.tv_getproduct_phone = null;
    target.mTvWhere = null;
    target.mRcvOrder = null;
    target.tv_red = null;
    target.tv_note = null;
    target.tv_discount_money = null;
    target.tv_totalmoney = null;
    target.tv_ordernum = null;
    target.tv_creattime = null;
    target.tv_paystyle = null;
    target.tv_refund = null;
    target.tv_pickUp = null;
    target.rl_getproduct_name = null;
    target.rl_getproduct_phone = null;
    target.ll_head_refund = null;
    target.ll_refund_order = null;
    target.ll_order = null;
    target.tv_back = null;
    target.tv_orderinfo = null;
    target.ll_go_pay = null;
    target.tv_order_price = null;
    target.tv_canel_time = null;

    // Each listener is an anonymous class that refers to target, so it is removed before the view
    // reference is dropped; otherwise the view would keep the activity reachable.
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;

    // Done last, after every field and listener is cleared; a later unbind then fails the null
    // check above.
    this.target = null;
  }
}
