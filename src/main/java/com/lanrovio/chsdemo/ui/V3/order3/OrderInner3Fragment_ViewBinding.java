/*
 * Binds the fragment's two views by id when constructed and clears them on unbind.
 * findRequiredViewAsType fails if a view with that id is missing or has the wrong type, so the
 * layout must contain both ids. unbind works once; a second call throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class OrderInner3Fragment_ViewBinding<T extends OrderInner3Fragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderInner3Fragment_ViewBinding(T target, View source) {
        this.target = target;
        target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
        target.mRcvOrderInner = Utils.findRequiredViewAsType(source, R.id.rcv_order_inner, "field 'mRcvOrderInner'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.smOrderInner = null;
        target.mRcvOrderInner = null;
        // Dropping the target releases the fragment and also marks the bindings as cleared for any
        // later call.
        this.target = null;
    }
}
