/*
 * Fills a HomeClassifyAdapter ViewHolder's layout, image and text fields from its item view and
 * empties them on unbind. The held target links both steps: unbind reads it, nulls the three
 * fields and then the target, so a later unbind throws.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class HomeClassifyAdapter$ViewHolder_ViewBinding<T extends HomeClassifyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeClassifyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any lookup that finds no view, or a view of another type, throws and names the field, so
    // none of the three fields stays null after binding.
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_classify = null;
    target.iv_classify = null;
    target.tv_classify = null;

    this.target = null;
  }
}
