/*
 * Attaches LoginActivity to views found under source. The constructor writes tv_back into the
 * activity and gives ll_back, ll_phone and ll_wechat each a listener that passes the tapped view
 * to onViewClicked. It keeps those three views so unbind can detach them. Target doubles as the
 * bound flag, so unbind works only once.
 */
package com.lanrovio.chsdemo.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds tv_back and routes the back, phone and WeChat entries to onViewClicked; unbind undoes both.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View llPhoneView;

  private View llWechatView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This throws if tv_back is missing or is not a TextView, and nothing after this line runs
    // then.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    View view;
    // The one view local is reused for each clickable view; the field copy is what unbind later
    // needs.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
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
    // A second unbind reaches this throw, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;

    this.target = null;
  }
}
