/*
 * Fills the three text fields of a search result holder from a freshly inflated item_poi_search
 * row and clears them on unbind. The ListView adapter runs this only when convertView is null and
 * reuses the holder through the view's tag afterwards, so each row view is looked up once.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the three ViewHolder text views in an item_poi_search row and later clears them.
 */
public class PoiSearchAdapter$ViewHolder_ViewBinding<T extends PoiSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PoiSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_poi_name = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tv_poi_name'", TextView.class);
    target.tv_poi_address = Utils.findRequiredViewAsType(source, R.id.tv_poi_address, "field 'tv_poi_address'", TextView.class);
    // tv_poi_distance is required even though the adapter may hide it with GONE.
    target.tv_poi_distance = Utils.findRequiredViewAsType(source, R.id.tv_poi_distance, "field 'tv_poi_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_poi_name = null;
    target.tv_poi_address = null;
    target.tv_poi_distance = null;

    this.target = null;
  }
}
