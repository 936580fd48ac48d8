/*
 * Looks up each view of AddNoteActivity in the inflated source, casts it and stores it in the
 * activity's fields. Both ll_back and tv_sure call the same OnClickView, which tells them apart by
 * view id. The two clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once, because it nulls target and a second call throws.
 */
package com.lanrovio.chsdemo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds the title, the note field, its counter and the two click targets. unbind() reverses each
 * step.
 */
public class AddNoteActivity_ViewBinding<T extends AddNoteActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296560;

  private View view2131297217;

  @UiThread
  public AddNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type. The layout and these fields must therefore change together.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap has been handled,
    // so a quick double tap calls OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClickView'");
    view2131297217 = view;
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
    target.et_note = null;
    target.tv_count = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;

    this.target = null;
  }
}
