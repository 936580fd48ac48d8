/*
 * Sets the single city text view of a CityHolder from its row view and nulls it again on unbind; a
 * second unbind throws because target is cleared the first time.
 */
package com.lanrovio.chsdemo.adapter.V3.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds CityHolder's tv_city from item_select_city and clears it on unbind.
 */
public class CityAdapter$CityHolder_ViewBinding<T extends CityAdapter.CityHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CityAdapter$CityHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming tv_city, if the row has no TextView with this id.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_city = null;

    this.target = null;
  }
}
