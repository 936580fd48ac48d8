/*
 * Attaches each view field of a GoodsDetailAdapter.OneViewHolder to its view in the inflated row,
 * and clears those fields later. The constructor looks up each id under source with Butter Knife's
 * Utils.findRequiredViewAsType and stores the cast view on the target. unbind nulls the same
 * fields and drops the target, so the constructor and unbind must cover the same set of fields.
 * Each binding can be unbound once.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lanrovio.chsdemo.R;

/**
 * T is bounded to OneViewHolder so the constructor can assign that holder's package-visible fields
 * directly; each instance serves a single holder.
 */
public class GoodsDetailAdapter$OneViewHolder_ViewBinding<T extends GoodsDetailAdapter.OneViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Runs on the UI thread because it touches views. Each lookup throws if the id is missing under
   * source or the view is not the requested class, so the layout for this holder must contain all
   * 24 ids. The quoted field name is used only in that error message.
   */
  @UiThread
  public GoodsDetailAdapter$OneViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Banner is a com.youth.banner widget, so it is looked up as that class rather than as a
    // framework view.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_label = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tv_goods_label'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_suggestprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_suggestprice, "field 'tv_goods_suggestprice'", TextView.class);
    target.tv_goods_sales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales, "field 'tv_goods_sales'", TextView.class);
    target.tv_goods_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_goods_sendtime, "field 'tv_goods_sendtime'", TextView.class);
    target.tv_goods_specifications = Utils.findRequiredViewAsType(source, R.id.tv_goods_specifications, "field 'tv_goods_specifications'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.tv_head_message = Utils.findRequiredViewAsType(source, R.id.tv_head_message, "field 'tv_head_message'", TextView.class);
    target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
    target.recy_buy_photos = Utils.findRequiredViewAsType(source, R.id.recy_buy_photos, "field 'recy_buy_photos'", RecyclerView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.ll_rush_time = Utils.findRequiredViewAsType(source, R.id.ll_rush_time, "field 'll_rush_time'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_commission_count = Utils.findRequiredViewAsType(source, R.id.tv_commission_count, "field 'tv_commission_count'", TextView.class);
    target.rl_service_dialog = Utils.findRequiredViewAsType(source, R.id.rl_service_dialog, "field 'rl_service_dialog'", RelativeLayout.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.rl_rush_time = Utils.findRequiredViewAsType(source, R.id.rl_rush_time, "field 'rl_rush_time'", RelativeLayout.class);
    target.tv_end_day = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tv_end_day'", TextView.class);
    target.fr_rush_time = Utils.findRequiredViewAsType(source, R.id.fr_rush_time, "field 'fr_rush_time'", FrameLayout.class);
    target.ll_send_time = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'll_send_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tv_goods_name = null;
    target.tv_goods_label = null;
    target.tv_goods_price = null;
    target.tv_goods_suggestprice = null;
    target.tv_goods_sales = null;
    target.tv_goods_sendtime = null;
    target.tv_goods_specifications = null;
    target.recy_label = null;
    target.tv_head_message = null;
    target.tv_buy_count = null;
    target.recy_buy_photos = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.ll_rush_time = null;
    target.ll_share = null;
    target.tv_commission_count = null;
    target.rl_service_dialog = null;
    target.tv_product_type = null;
    target.rl_rush_time = null;
    target.tv_end_day = null;
    target.fr_rush_time = null;
    target.ll_send_time = null;

    // Cleared only after the fields, so the null check above catches any repeat call.
    this.target = null;
  }
}
