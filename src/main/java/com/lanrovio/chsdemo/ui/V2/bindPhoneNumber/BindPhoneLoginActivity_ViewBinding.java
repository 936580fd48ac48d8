/*
 * Fills seven fields of BindPhoneLoginActivity from the source view and routes taps on four views
 * to the one onViewClicked method, which has to tell them apart by id. tv_login serves as both a
 * field and a click target, so it is looked up once and then cast. The four clicked views are also
 * kept here only so that unbind can detach their listeners. unbind clears the fields first, then
 * the listeners, and last the target, which makes any second call throw.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

/**
 * Binds the phone-binding fields and routes back, login, get-code and service-terms taps to
 * onViewClicked.
 */
public class BindPhoneLoginActivity_ViewBinding<T extends BindPhoneLoginActivity> implements Unbinder {
  protected T target;

  /**
   * These views are not activity fields; they exist here only so unbind can reach them.
   */
  private View llBackView;

  private View tvLoginView;

  private View rlGetcodeView;

  private View tvServiceView;

  @UiThread
  public BindPhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_bind_title = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tv_bind_title'", TextView.class);
    // tvUsername and tvUserpwd must be PwdOrClearEditText in the layout, or the lookup throws
    // IllegalStateException.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", PwdOrClearEditText.class);
    target.tvUserpwd = Utils.findRequiredViewAsType(source, R.id.tv_userpwd, "field 'tvUserpwd'", PwdOrClearEditText.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.tv_login_gray = Utils.findRequiredViewAsType(source, R.id.tv_login_gray, "field 'tv_login_gray'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    View view;
    // The description string appears only in the exception message when ll_back is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredView followed by castView checks the type separately, so a tv_login that is not
    // a TextView fails with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The listener sits on the rl_getcode container, not on the tvGetcode field, so a tap anywhere
    // in that area counts as get-code.
    view = Utils.findRequiredView(source, R.id.rl_getcode, "method 'onViewClicked'");
    rlGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_service has a click target but no field, so the activity can only react to its taps.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bind_title = null;
    target.tvUsername = null;
    target.tvUserpwd = null;
    target.tvGetcode = null;
    target.tv_login_gray = null;
    target.tv_back = null;
    // tv_login is cleared along with the other fields, even though it was obtained through
    // castView.
    target.tv_login = null;

    // Removing each listener breaks the views' references back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlGetcodeView.setOnClickListener(null);
    rlGetcodeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;

    this.target = null;
  }
}
