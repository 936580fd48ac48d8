/*
 * Binds the shopping-cart fragment's layout to that fragment's fields and routes five clickable
 * views to its single onClickView method. The constructor looks up every required view in the
 * source view and stores it on the target. Each view that gets a click listener is also kept in a
 * private field. unbind later uses those fields to detach the listeners, and it also clears the
 * target's view fields. One binding instance supports exactly one unbind.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

/**
 * Holds the fragment only between construction and unbind; the click listeners capture the same
 * target through the constructor's final parameter.
 */
public class ShoppingCart1Fragment_ViewBinding<T extends ShoppingCart1Fragment> implements Unbinder {
    protected T target;

    /**
     * These five fields hold only the views that received a click listener, so unbind can detach
     * them. For rl_edit this field is the only reference kept, because the target has no field for
     * it.
     */
    private View view2131296519;
    private View view2131297198;
    private View view2131296993;
    private View view2131297027;
    private View view2131296820;

    @UiThread
    public ShoppingCart1Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The required-view helpers fail if the id is absent from the source view, so a layout
        // missing any of these views breaks binding at construction time rather than later.
        target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
        target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
        view2131296519 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onClickView twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClickView, which has to tell them apart by
                // the clicked view passed as p0.
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectall, "field 'tv_selectall' and method 'onClickView'");
        target.tv_selectall = Utils.castView(view, R.id.tv_selectall, "field 'tv_selectall'", TextView.class);
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClickView'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        view2131296993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view2131297027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
        // mStatusBar is looked up only as a plain View, so no cast or type check is applied to it.
        target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
        // rl_edit is looked up only to attach its click handler; no target field is assigned.
        view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClickView'");
        view2131296820 = view;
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
        // The target is nulled at the end of unbind, so a second call fails here instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recy_car = null;
        target.iv_select_all = null;
        target.tv_selectall = null;
        target.tv_price_all = null;
        target.tv_buy = null;
        target.ll_bottom = null;
        target.smartRefreshLayout = null;
        target.tv_edit = null;
        target.tv_delete = null;
        target.ll_balance = null;
        target.mStatusBar = null;

        // Removing the listeners drops the anonymous classes, and with them the views' hold on the
        // fragment.
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;

        // Clearing this is what arms the guard at the top of unbind.
        this.target = null;
    }
}
