/*
 * Binds the address activity's views and click handlers and undoes that binding in unbind. The
 * constructor looks up four required views by id and type, failing if any is missing or has
 * another type. It then attaches debounced listeners to ll_bottom and ll_back, both of which call
 * OnClickView. The two listener views are kept in fields so unbind can detach them later.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class PaySelectAddressActivity_ViewBinding<T extends PaySelectAddressActivity> implements Unbinder {
  protected T target;

  private View view2131296563;

  private View view2131296560;

  @UiThread
  public PaySelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address,
        "field 'recy_address'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_address_unuse = Utils.findRequiredViewAsType(source, R.id.ll_address_unuse,
        "field 'll_address_unuse'", LinearLayout.class);
    target.recy_address_unuse = Utils.findRequiredViewAsType(source, R.id.recy_address_unuse,
        "field 'recy_address_unuse'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'OnClickView'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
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
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_address = null;
    target.tv_back = null;
    target.ll_address_unuse = null;
    target.recy_address_unuse = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    this.target = null;
  }
}
