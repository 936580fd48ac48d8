/*
 * Binds the views of the order detail layout to an OrderDetail3Activity's fields and wires four
 * click targets, then undoes both in unbind. The constructor looks up each id under the given
 * source View, casts it to the field's type and stores it on target. The four clickable views are
 * also kept in private fields so unbind can detach their listeners later. Every click is sent to
 * target.OnClickView with the clicked View. unbind can run at most once after construction; it
 * clears the activity's view fields, the listeners and the stored target.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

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

import com.lanrovio.chsdemo.R;

/**
 * T lets the same binding serve OrderDetail3Activity or any subclass of it.
 */
public class OrderDetail3Activity_ViewBinding<T extends OrderDetail3Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Holds the ll_copy view only so unbind can remove its click listener; the three fields below do
   * the same for ll_contacts, ll_back and tv_copy.
   */
  private View view2131296572;

  private View view2131296570;

  private View view2131296560;

  private View view2131297014;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id below. A
   * missing id makes the lookup throw an IllegalStateException whose message uses the quoted
   * description, and a view of the wrong class fails the cast, so layout and field types must
   * match.
   */
  @UiThread
  public OrderDetail3Activity_ViewBinding(final T target, View source) {
    // Stored first so unbind can reach the same activity; the anonymous listeners capture the
    // final parameter instead.
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class;
    // the quoted string only feeds the error message.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_status'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    // Field and id names differ here: tv_pickUp is bound to R.id.tv_status, while the field
    // tv_status is bound to R.id.tv_order_status, so renaming either id changes which field it
    // lands in.
    target.tv_pickUp = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_pickUp'", TextView.class);
    target.ll_alert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'll_alert'", LinearLayout.class);
    target.tv_self_alert = Utils.findRequiredViewAsType(source, R.id.tv_self_alert, "field 'tv_self_alert'", TextView.class);
    target.rl_order_sendnumber = Utils.findRequiredViewAsType(source, R.id.rl_order_sendnumber, "field 'rl_order_sendnumber'", RelativeLayout.class);
    target.rl_self_info = Utils.findRequiredViewAsType(source, R.id.rl_self_info, "field 'rl_self_info'", RelativeLayout.class);
    target.tv_receiver_position = Utils.findRequiredViewAsType(source, R.id.tv_receiver_position, "field 'tv_receiver_position'", TextView.class);
    target.tv_recevier = Utils.findRequiredViewAsType(source, R.id.tv_recevier, "field 'tv_recevier'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_action_message = Utils.findRequiredViewAsType(source, R.id.tv_action_message, "field 'tv_action_message'", TextView.class);
    target.tv_action_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_action_coupon_price, "field 'tv_action_coupon_price'", TextView.class);
    target.tv_freight_price = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tv_freight_price'", TextView.class);
    target.tv_note_instruction = Utils.findRequiredViewAsType(source, R.id.tv_note_instruction, "field 'tv_note_instruction'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_order_style = Utils.findRequiredViewAsType(source, R.id.tv_order_style, "field 'tv_order_style'", TextView.class);
    target.rl_paystyle = Utils.findRequiredViewAsType(source, R.id.rl_paystyle, "field 'rl_paystyle'", RelativeLayout.class);
    target.tv_descibe = Utils.findRequiredViewAsType(source, R.id.tv_descibe, "field 'tv_descibe'", TextView.class);
    // For a view that is both a field and a click target, the untyped view is found once, cast for
    // the field and then reused for the listener, which is why the description names both uses.
    View view = Utils.findRequiredView(source, R.id.ll_copy, "field 'll_copy' and method 'OnClickView'");
    target.ll_copy = Utils.castView(view, R.id.ll_copy, "field 'll_copy'", LinearLayout.class);
    // Kept so unbind can call setOnClickListener(null) on exactly this view.
    view2131296572 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view p0 to target.OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Same pattern as ll_copy; both views reach the same OnClickView, which gets only the clicked
    // View as its argument.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts' and method 'OnClickView'");
    target.ll_contacts = Utils.castView(view, R.id.ll_contacts, "field 'll_contacts'", LinearLayout.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Plain field bindings follow; none of these views get listeners.
    target.ll_order_refund_message = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_message, "field 'll_order_refund_message'", LinearLayout.class);
    target.ll_order_message = Utils.findRequiredViewAsType(source, R.id.ll_order_message, "field 'll_order_message'", LinearLayout.class);
    target.tv_order_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_num, "field 'tv_order_refund_num'", TextView.class);
    target.tv_orde_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_orde_refund_apply_time, "field 'tv_orde_refund_apply_time'", TextView.class);
    target.ll_refund_result = Utils.findRequiredViewAsType(source, R.id.ll_refund_result, "field 'll_refund_result'", LinearLayout.class);
    target.tv_order_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tv_order_refund_time'", TextView.class);
    target.tv_order_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_money, "field 'tv_order_refund_money'", TextView.class);
    target.iv_send_style = Utils.findRequiredViewAsType(source, R.id.iv_send_style, "field 'iv_send_style'", ImageView.class);
    target.tv_send_sytle = Utils.findRequiredViewAsType(source, R.id.tv_send_sytle, "field 'tv_send_sytle'", TextView.class);
    target.tv_order_alertmessage = Utils.findRequiredViewAsType(source, R.id.tv_order_alertmessage, "field 'tv_order_alertmessage'", TextView.class);
    target.ll_order_product_detail = Utils.findRequiredViewAsType(source, R.id.ll_order_product_detail, "field 'll_order_product_detail'", LinearLayout.class);
    target.tv_order_refund_number = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_number, "field 'tv_order_refund_number'", TextView.class);
    target.tv_order_refund_username = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_username, "field 'tv_order_refund_username'", TextView.class);
    target.tv_order_refund_address = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_address, "field 'tv_order_refund_address'", TextView.class);
    target.ll_order_refund_address_message = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_address_message, "field 'll_order_refund_address_message'", LinearLayout.class);
    target.ll_logistics_address = Utils.findRequiredViewAsType(source, R.id.ll_logistics_address, "field 'll_logistics_address'", LinearLayout.class);
    // ll_back and tv_copy get no activity field; they are looked up only to attach a listener, and
    // the stored reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'OnClickView'");
    view2131297014 = view;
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
    // Read into a local so the null check and all clearing use one reference, since this.target is
    // only cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the layout's views; any later
    // read of these fields in the activity sees null.
    target.tv_back = null;
    target.mRcvOrder = null;
    target.tv_send_time = null;
    target.tv_status = null;
    target.tv_refund = null;
    target.tv_pickUp = null;
    target.ll_alert = null;
    target.tv_self_alert = null;
    target.rl_order_sendnumber = null;
    target.rl_self_info = null;
    target.tv_receiver_position = null;
    target.tv_recevier = null;
    target.tv_product_price = null;
    target.tv_coupon_price = null;
    target.tv_action_message = null;
    target.tv_action_coupon_price = null;
    target.tv_freight_price = null;
    target.tv_note_instruction = null;
    target.tv_order_num = null;
    target.tv_order_time = null;
    target.tv_order_price = null;
    target.tv_pay_status = null;
    target.tv_order_style = null;
    target.rl_paystyle = null;
    target.tv_descibe = null;
    target.ll_copy = null;
    target.ll_contacts = null;
    target.ll_order_refund_message = null;
    target.ll_order_message = null;
    target.tv_order_refund_num = null;
    target.tv_orde_refund_apply_time = null;
    target.ll_refund_result = null;
    target.tv_order_refund_time = null;
    target.tv_order_refund_money = null;
    target.iv_send_style = null;
    target.tv_send_sytle = null;
    target.tv_order_alertmessage = null;
    target.ll_order_product_detail = null;
    target.tv_order_refund_number = null;
    target.tv_order_refund_username = null;
    target.tv_order_refund_address = null;
    target.ll_order_refund_address_message = null;
    target.ll_logistics_address = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;

    // Cleared last; this null is what makes a second unbind fail.
    this.target = null;
  }
}
