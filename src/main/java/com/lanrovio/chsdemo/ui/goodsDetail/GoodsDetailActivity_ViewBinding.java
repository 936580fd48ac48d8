/*
 * Binds GoodsDetailActivity's view fields and click handlers. The constructor looks up each view
 * by id in source, casts it to its field's type and stores it on the target, and it attaches a
 * debouncing listener that forwards to onClickView for six clickable ids. unbind reverses this,
 * clearing every field and detaching every listener, and it can succeed only once.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lanrovio.chsdemo.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's fields, because three of them have no
   * field and unbind must still remove their listeners.
   */
  private View tvBackView;

  private View llShareView;

  private View llBuyView;

  private View ivShareView;

  private View llHomeView;

  private View llShopcartView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the given description when the id is
    // absent from source or the view has a different type.
    target.recy = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClickView'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClickView'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'banner'", Banner.class);
    target.ll_timer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'll_timer'", LinearLayout.class);
    target.tv_rush_time = Utils.findRequiredViewAsType(source, R.id.tv_rush_time, "field 'tv_rush_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_goods_sendtime, "field 'tv_goods_sendtime'", TextView.class);
    target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_seckill_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_price, "field 'tv_seckill_price'", TextView.class);
    target.tv_collage_price = Utils.findRequiredViewAsType(source, R.id.tv_collage_price, "field 'tv_collage_price'", TextView.class);
    target.tv_market_price = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", TextView.class);
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClickView'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", RelativeLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_lable = Utils.findRequiredViewAsType(source, R.id.iv_lable, "field 'iv_lable'", ImageView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
    // iv_share, ll_home and ll_shopcart have no field on the activity; only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickView'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClickView'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'onClickView'");
    llShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields removes the activity's references to its views once bindings are
    // released.
    target.recy = null;
    target.tv_back = null;
    target.ll_share = null;
    target.banner = null;
    target.ll_timer = null;
    target.tv_rush_time = null;
    target.tv_status = null;
    target.tv_goods_title = null;
    target.tv_goods_sendtime = null;
    target.tv_sell_count = null;
    target.ll_price = null;
    target.tv_seckill_price = null;
    target.tv_collage_price = null;
    target.tv_market_price = null;
    target.tv_goods_spec = null;
    target.tv_alert = null;
    target.ll_bottom = null;
    target.ll_buy = null;
    target.recy_label = null;
    target.iv_lable = null;
    target.tv_background = null;

    // Removing the listeners means the views stop holding the anonymous listeners, each of which
    // references target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llShopcartView.setOnClickListener(null);
    llShopcartView = null;

    this.target = null;
  }
}
