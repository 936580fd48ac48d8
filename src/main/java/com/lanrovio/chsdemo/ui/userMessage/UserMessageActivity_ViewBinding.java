/*
 * Connects a UserMessageActivity to its profile layout. The constructor stores eight display views
 * in the activity's fields. It then attaches debouncing listeners to five other views: back,
 * nickname, real name, sex and WeChat. All five listeners call onClickView. None of the clickable
 * views is stored in an activity field, so the binder keeps its own reference to each one for
 * unbind.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

/**
 * Binds the profile views and routes back, nickname, real name, sex and WeChat taps to onClickView.
 */
public class UserMessageActivity_ViewBinding<T extends UserMessageActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind. A later unbind sees null and throws.
   */
  protected T target;

  /**
   * The five view references that follow exist only so that unbind can reach the clickable views.
   * The activity holds none of them.
   */
  private View llBackView;

  private View rlUsernameView;

  private View rlRealnameView;

  private View rlSexView;

  private View rlWxView;

  @UiThread
  public UserMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // iv_header must be a CircleImageView, otherwise the lookup throws when binding starts.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    // tv_back is stored for display. The tap on back is taken by the ll_back container instead.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_realname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
    // tv_phone gets no listener, unlike the nickname, real-name and sex rows, so the phone number
    // is shown but not tappable here.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_wx_isbind = Utils.findRequiredViewAsType(source, R.id.tv_wx_isbind, "field 'tv_wx_isbind'", TextView.class);
    // ll_all is stored only as a field. Whatever the activity does with it happens outside this
    // binder.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    View view;
    // The listeners are attached to the row containers, so onClickView receives the row, not the
    // text view inside it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'onClickView'");
    rlUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_realname, "method 'onClickView'");
    rlRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClickView'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The WeChat row is the last listener attached. Its text view, tv_wx_isbind, was stored above.
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onClickView'");
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check comes first, so a repeated unbind throws before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the eight display fields are nulled. The clickable rows were never stored on the
    // activity.
    target.iv_header = null;
    target.tv_back = null;
    target.tv_username = null;
    target.tv_realname = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_wx_isbind = null;
    target.ll_all = null;

    // Each listener is removed before its reference is dropped. Once the reference is gone, unbind
    // could no longer reach that view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlUsernameView.setOnClickListener(null);
    rlUsernameView = null;
    rlRealnameView.setOnClickListener(null);
    rlRealnameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;

    // Cleared last, so a failure partway through would still leave target set.
    this.target = null;
  }
}
