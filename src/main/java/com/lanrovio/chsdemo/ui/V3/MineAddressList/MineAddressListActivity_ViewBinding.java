/*
 * Binds the address list activity's views and click handlers from a root view, then clears them on
 * unbind. The constructor looks up the list, the title and the refresh layout by id and stores
 * them in the activity's fields, failing if a required view is absent. It attaches debounced click
 * listeners to the add and back rows, and both listeners route to OnClickView. The two clicked
 * views are kept so unbind can detach their listeners; unbind nulls every field and can run only
 * once.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class MineAddressListActivity_ViewBinding<T extends MineAddressListActivity>
  implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View view2131296563;

  private View view2131296560;

  @UiThread
  public MineAddressListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'OnClickView'");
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
    // A second unbind throws, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_address = null;
    target.tv_back = null;
    target.sm_content = null;

    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    this.target = null;
  }
}
