/*
 * Attaches SettingActivity to views under source. Three TextViews go into the activity's fields,
 * and ll_back, rl_app_service, rl_clear and tv_login each get a listener that calls onClickView.
 * Because all four share that handler, it has to branch on the view's id. unbind reverses both
 * steps once, with target as the bound flag.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds the settings labels and routes back, service terms, clear cache and logout taps to
 * onClickView.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View rlAppServiceView;

  private View rlClearView;

  private View tvLoginView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is not a TextView, so the fields
    // are filled in order until a failure.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_app_code = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tv_app_code'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    llBackView = view;
    // The debouncing listener drops a tap that comes before clicks are re-enabled after the
    // previous one, so a quick double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_service, "method 'onClickView'");
    rlAppServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClickView'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    tvLoginView = view;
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
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_clear = null;
    target.tv_app_code = null;

    // Detaching the listeners stops the views from referencing the activity through the captured
    // target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlAppServiceView.setOnClickListener(null);
    rlAppServiceView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
