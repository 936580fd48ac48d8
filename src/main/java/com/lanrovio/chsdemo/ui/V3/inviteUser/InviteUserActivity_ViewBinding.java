/*
 * Connects InviteUserActivity's fields and its click handler to the views of an inflated layout.
 * The constructor looks up each view by id and casts it, failing when a view is missing or of
 * another type. It attaches to tv_login, ll_back and ll_skip a debouncing listener that calls
 * OnClickView. unbind() reverses this once, and because the target is cleared last, a second call
 * throws.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

public class InviteUserActivity_ViewBinding<T extends InviteUserActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tv_login so unbind() can still remove the listener after that field is
   * nulled. ll_back and ll_skip have no activity fields, so these references are the only handle
   * on them.
   */
  private View tvLoginView;

  private View llBackView;

  private View llSkipView;

  @UiThread
  public InviteUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_invite_message = Utils.findRequiredViewAsType(source, R.id.ll_invite_message, "field 'll_invite_message'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'editInviteCode'", PwdOrClearEditText.class);
    // tv_login is both a bound field and a click source, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'OnClickView'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so taps landing before then are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_skip, "method 'OnClickView'");
    llSkipView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.ll_invite_message = null;
    target.iv_header = null;
    target.tv_name = null;
    target.editInviteCode = null;
    target.tv_login = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSkipView.setOnClickListener(null);
    llSkipView = null;

    this.target = null;
  }
}
