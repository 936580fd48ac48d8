/*
 * Connects the mine layout to a MineFragment. The constructor looks up the header, name, banner
 * and user-message views into the fragment's fields, and it attaches listeners on eight rows that
 * forward clicks to OnClickView. Each clickable view is kept in a private field so that unbind can
 * detach its listener and drop the reference. unbind clears the fragment's fields and works once;
 * a second call throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View rlUserMessageView;

  private View rlMineSetView;

  private View rlMineCouponView;

  private View llAllOrderView;

  private View llOrderUnfinishView;

  private View llOrderFinishView;

  private View llOrderRefundView;

  private View rlMineAboutView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is missing from the layout, and the quoted text
    // names the field or method that needed that view.
    View view;
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // rl_user_message is both a bound field and a click target. The view is found once, cast for
    // the field, and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_user_message, "field 'rl_user_message' and method 'OnClickView'");
    target.rl_user_message = Utils.castView(view, R.id.rl_user_message, "field 'rl_user_message'", RelativeLayout.class);
    rlUserMessageView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid second tap that arrives while a
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The remaining rows have no field on the fragment. Only their views are kept here, so that
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_mine_set, "method 'OnClickView'");
    rlMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'OnClickView'");
    rlMineCouponView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'OnClickView'");
    rlMineAboutView = view;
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
    // target also acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHeader = null;
    target.mTvName = null;
    target.iv_banner = null;
    target.rl_user_message = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    rlMineSetView.setOnClickListener(null);
    rlMineSetView = null;
    rlMineCouponView.setOnClickListener(null);
    rlMineCouponView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
    llOrderUnfinishView.setOnClickListener(null);
    llOrderUnfinishView = null;
    llOrderFinishView.setOnClickListener(null);
    llOrderFinishView = null;
    llOrderRefundView.setOnClickListener(null);
    llOrderRefundView = null;
    rlMineAboutView.setOnClickListener(null);
    rlMineAboutView = null;

    this.target = null;
  }
}
