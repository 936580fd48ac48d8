/*
 * Binds the activity's views and click handlers to a layout. The constructor looks up three views
 * into the activity's fields and attaches a DebouncingOnClickListener to three more views, all
 * calling OnClickView. It keeps those three views so unbind() can detach their listeners. unbind()
 * clears the fields and listeners and works only once.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class FillInWayBillNumberActivity_ViewBinding<T extends FillInWayBillNumberActivity> implements Unbinder {
  protected T target;

  private View view2131296560;

  private View view2131296831;

  private View view2131297217;

  @UiThread
  public FillInWayBillNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted string names the field in the failure message when a required view cannot be
    // bound.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tv_logistics_company'", TextView.class);
    target.edit_logistics_number = Utils.findRequiredViewAsType(source, R.id.edit_logistics_number, "field 'edit_logistics_number'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap yields one OnClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logistics_company, "method 'OnClickView'");
    view2131296831 = view;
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
    // A second unbind() throws IllegalStateException, because target is set to null at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_logistics_company = null;
    target.edit_logistics_number = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // callbacks into the activity.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;

    this.target = null;
  }
}
