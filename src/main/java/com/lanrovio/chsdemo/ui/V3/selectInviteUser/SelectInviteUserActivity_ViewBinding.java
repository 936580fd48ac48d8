/*
 * Finds the invite-selection screen's views, stores eight of them in the activity's fields and
 * attaches click handlers to six. tv_login, rl_old and rl_new are looked up only for their clicks
 * and have no field in the activity, while iv_select_new and iv_select_old serve as both field and
 * click target. Every handler calls the same onClickView with the tapped view, so that method has
 * to tell all six apart by id. unbind clears the fields, removes the listeners and may run only
 * once.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

/**
 * Binds the old and new inviter views and routes their taps, back and confirm to onClickView.
 */
public class SelectInviteUserActivity_ViewBinding<T extends SelectInviteUserActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  protected T target;

  /**
   * Each click view is held only so unbind can remove its listener.
   */
  private View llBackView;

  private View tvLoginView;

  private View rlOldView;

  private View rlNewView;

  private View ivSelectNewView;

  private View ivSelectOldView;

  @UiThread
  public SelectInviteUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The header images must be CircleImageView in the layout, or this typed lookup throws.
    target.iv_header_old = Utils.findRequiredViewAsType(source, R.id.iv_header_old, "field 'iv_header_old'", CircleImageView.class);
    target.iv_header_new = Utils.findRequiredViewAsType(source, R.id.iv_header_new, "field 'iv_header_new'", CircleImageView.class);
    target.tv_name_old = Utils.findRequiredViewAsType(source, R.id.tv_name_old, "field 'tv_name_old'", TextView.class);
    target.tv_name_new = Utils.findRequiredViewAsType(source, R.id.tv_name_new, "field 'tv_name_new'", TextView.class);
    target.tv_invite_code_old = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_old, "field 'tv_invite_code_old'", TextView.class);
    target.tv_invite_code_new = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_new, "field 'tv_invite_code_new'", TextView.class);
    // The same local is reused for each click view in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Only the click is bound here; the activity keeps no field for tv_login.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // A tap anywhere on the old inviter's row reaches onClickView with rl_old as the view.
    view = Utils.findRequiredView(source, R.id.rl_old, "method 'onClickView'");
    rlOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // As for rl_old, the new inviter's row passes rl_new.
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onClickView'");
    rlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The check image and its row (rl_new) both route to onClickView, so that method sees two
    // different ids for the new inviter.
    view = Utils.findRequiredView(source, R.id.iv_select_new, "field 'iv_select_new' and method 'onClickView'");
    target.iv_select_new = Utils.castView(view, R.id.iv_select_new, "field 'iv_select_new'", ImageView.class);
    ivSelectNewView = view;
    // Debounced like the others: a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The old inviter's check image, bound the same way as iv_select_new.
    view = Utils.findRequiredView(source, R.id.iv_select_old, "field 'iv_select_old' and method 'onClickView'");
    target.iv_select_old = Utils.castView(view, R.id.iv_select_old, "field 'iv_select_old'", ImageView.class);
    ivSelectOldView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once this runs the activity must not touch these fields, since they are null.
    target.iv_select_old = null;
    target.iv_select_new = null;
    target.iv_header_old = null;
    target.iv_header_new = null;
    target.tv_name_old = null;
    target.tv_name_new = null;
    target.tv_invite_code_old = null;
    target.tv_invite_code_new = null;

    // Removing the listeners stops the views from referring to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlOldView.setOnClickListener(null);
    rlOldView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;
    ivSelectNewView.setOnClickListener(null);
    ivSelectNewView = null;
    ivSelectOldView.setOnClickListener(null);
    ivSelectOldView = null;

    // Marks the binding as cleared.
    this.target = null;
  }
}
