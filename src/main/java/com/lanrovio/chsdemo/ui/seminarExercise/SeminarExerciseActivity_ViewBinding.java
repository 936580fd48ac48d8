/*
 * Connects SeminarExerciseActivity's view fields and click handler to a root view, and undoes that
 * connection. The constructor looks up five required views by id and puts debouncing listeners on
 * ll_back and fr_shopcar, which both call OnClickView. It keeps those two views so unbind can
 * detach their listeners. unbind clears every field and listener; it can run once, and a second
 * call throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class SeminarExerciseActivity_ViewBinding<T extends SeminarExerciseActivity> implements Unbinder {
  protected T target;

  /**
   * The ll_back view, kept so unbind can remove its click listener.
   */
  private View view2131296560;

  /**
   * The fr_shopcar view, kept for the same reason.
   */
  private View view2131296426;

  @UiThread
  public SeminarExerciseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the view is missing or has another type; the quoted text names
    // the field in that failure message.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_shopcar, "method 'OnClickView'");
    view2131296426 = view;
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
    // target is nulled at the end of unbind, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.recy_commend = null;
    target.sm_content = null;
    target.tv_goodcarnum = null;
    target.iv_head = null;

    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;

    this.target = null;
  }
}
