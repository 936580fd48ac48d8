/*
 * Binds AboutWeActvity's layout views. The constructor looks up five required views in source,
 * casts and stores rl_service into the activity, and gives each view a DebouncingOnClickListener
 * that calls target.OnClickView with the tapped view. Each view is also kept in a private field so
 * unbind can later clear its listener. unbind nulls the activity field, detaches every listener,
 * drops the view references and clears target, so a second call throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class AboutWeActvity_ViewBinding<T extends AboutWeActvity> implements Unbinder {
  protected T target;

  private View view2131296863;

  private View view2131296463;

  private View view2131296830;

  private View view2131296845;

  private View view2131296873;

  @UiThread
  public AboutWeActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description text in its error when the id is missing from source.
    // rl_service is both a field and a click target, so the text names both.
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rl_service' and method 'OnClickView'");
    target.rl_service = Utils.castView(view, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jj, "method 'OnClickView'");
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'OnClickView'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'OnClickView'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Checking target first makes a repeat unbind fail before it touches any view field that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_service = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;

    this.target = null;
  }
}
