/*
 * Binds a CouponProductActivity's views from a root view. The constructor looks up the position
 * label and the product grid into the activity's fields, and attaches click handlers to the back
 * and cart views that call OnClickView. unbind reverses this and may run only once.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class CouponProductActivity_ViewBinding<T extends CouponProductActivity> implements Unbinder {
    protected T target;

    private View view2131296989;
    private View view2131296659;

    @UiThread
    public CouponProductActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and
        // names the field in its message.
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
        view2131296989 = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClickView'");
        // A debounced listener, which drops clicks arriving in quick succession before forwarding
        // to the activity.
        view2131296989.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view2131296659 = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'OnClickView'");
        view2131296659.setOnClickListener(new DebouncingOnClickListener() {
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
        // target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_position = null;
        target.recy_product = null;

        // Listeners are removed so the views no longer hold the activity.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;

        this.target = null;
    }
}
