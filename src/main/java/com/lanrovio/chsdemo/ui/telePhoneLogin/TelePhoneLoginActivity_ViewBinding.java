/*
 * Connects a TelePhoneLoginActivity to its phone-login layout. The constructor first stores six
 * views by type, then attaches debouncing listeners to four clickable views. All four listeners
 * call onViewClicked. tv_login is the only view that is both stored in a field and clickable.
 * unbind nulls the seven fields, removes the four listeners and clears target, so the binder can
 * be used only once.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.view.VerificationSeekBar;
import com.lanrovio.chsdemo.R;

/**
 * Binds the phone-login fields and routes back, get-code, login and service-terms taps to
 * onViewClicked.
 */
public class TelePhoneLoginActivity_ViewBinding<T extends TelePhoneLoginActivity> implements Unbinder {
  protected T target;

  /**
   * ll_back has no activity field. This reference is what lets unbind remove its listener.
   */
  private View llBackView;

  private View rlGetcodeView;

  private View tvLoginView;

  private View tvServiceView;

  @UiThread
  public TelePhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a layout change
    // that breaks a field fails at once.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", PwdOrClearEditText.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.tvUserpwd = Utils.findRequiredViewAsType(source, R.id.tv_userpwd, "field 'tvUserpwd'", PwdOrClearEditText.class);
    // tv_back is stored only as a field. Taps on back are handled through ll_back below.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // tv_login_gray is stored but gets no listener, so a tap on it does nothing here.
    target.tv_login_gray = Utils.findRequiredViewAsType(source, R.id.tv_login_gray, "field 'tv_login_gray'", TextView.class);
    // The field seekBar is bound to the id sb_progress. The field name and the id differ, which
    // matters when renaming either one.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'seekBar'", VerificationSeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_getcode, not the tvGetcode text, receives the tap, so the handler sees the container's
    // view and id.
    view = Utils.findRequiredView(source, R.id.rl_getcode, "method 'onViewClicked'");
    rlGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_login is the only view found once and then used for both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_service gets only a listener. Like ll_back and rl_getcode, it has no activity field.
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
    // This check runs before any clearing, so a second unbind throws and leaves nothing
    // half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUsername = null;
    target.tvGetcode = null;
    target.tvUserpwd = null;
    target.tv_back = null;
    target.tv_login = null;
    target.tv_login_gray = null;
    target.seekBar = null;

    // The listeners are removed through the binder's references, since target.tv_login was already
    // nulled above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlGetcodeView.setOnClickListener(null);
    rlGetcodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;

    // target is cleared last, and this is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
