/*
 * Connects OtherH5Activity to views found under source and later disconnects it. The constructor
 * fills tv_title and web_view and keeps the iv_back view so unbind can take its listener off
 * again. Unbind may run only once, and target serves as the flag for that.
 */
package com.lanrovio.chsdemo.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds OtherH5Activity's title and web view and routes the back view's clicks to OnClickView.
 */
public class OtherH5Activity_ViewBinding<T extends OtherH5Activity> implements Unbinder {
  protected T target;

  private View view2131296463;

  @UiThread
  public OtherH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change breaks binding here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
    view2131296463 = view;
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
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.web_view = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;

    this.target = null;
  }
}
