/*
 * Binds Mine1Fragment's views from its inflated layout. The constructor looks up four fields and
 * twelve clickable rows, and gives each row a debouncing listener that forwards to OnClickView;
 * unbind undoes every step. Each row view is kept in a field only so that unbind can remove its
 * listener. Lookups use the required variants, so a missing id or a wrong view type throws at bind
 * time instead of leaving a null field.
 */
package com.lanrovio.chsdemo.ui.V2.mine1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

public class Mine1Fragment_ViewBinding<T extends Mine1Fragment> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null so that a second call fails.
   */
  protected T target;

  private View rlUserMessageView;

  private View llCouponView;

  private View llAllOrderView;

  private View llOrderUnfinishView;

  private View llOrderFinishView;

  private View llOrderRefundView;

  private View llAboutWeView;

  private View llApplyHeadView;

  private View llSetView;

  private View llApplySupplierView;

  private View llBargainView;

  private View llInviteView;

  /**
   * Must run on the UI thread, because it looks up views and sets listeners.
   */
  @UiThread
  public Mine1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row in turn; each row is saved to its own field before its
    // listener is set.
    View view;
    // The description string names the field in the error thrown when the id is missing or the
    // view is not a TextView.
    target.tv_red_packet_count = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_count, "field 'tv_red_packet_count'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // Looked up as a plain View, because the fragment only resizes it.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    view = Utils.findRequiredView(source, R.id.rl_user_message, "method 'OnClickView'");
    rlUserMessageView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its posted
    // re-enable runs, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and OnClickView switches on its id.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'OnClickView'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'OnClickView'");
    llAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_unfinish, "method 'OnClickView'");
    llOrderUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'OnClickView'");
    llOrderFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_refund, "method 'OnClickView'");
    llOrderRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'OnClickView'");
    llAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_head, "method 'OnClickView'");
    llApplyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'OnClickView'");
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_supplier, "method 'OnClickView'");
    llApplySupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bargain, "method 'OnClickView'");
    llBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'OnClickView'");
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these view references lets the fragment's old views be garbage collected once its
    // view is destroyed.
    target.tv_red_packet_count = null;
    target.iv_header = null;
    target.tv_username = null;
    target.mStatusBar = null;

    // Each listener is removed before its row reference is dropped. The anonymous listener holds
    // the fragment, so leaving it set would keep the fragment reachable from the view.
    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
    llOrderUnfinishView.setOnClickListener(null);
    llOrderUnfinishView = null;
    llOrderFinishView.setOnClickListener(null);
    llOrderFinishView = null;
    llOrderRefundView.setOnClickListener(null);
    llOrderRefundView = null;
    llAboutWeView.setOnClickListener(null);
    llAboutWeView = null;
    llApplyHeadView.setOnClickListener(null);
    llApplyHeadView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
    llApplySupplierView.setOnClickListener(null);
    llApplySupplierView = null;
    llBargainView.setOnClickListener(null);
    llBargainView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;

    // Cleared last, so a repeat call hits the guard above.
    this.target = null;
  }
}
