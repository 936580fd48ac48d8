/*
 * Declares the Dagger component that injects the order-detail activity, depending on
 * YCAppComponent and OrderDetail3Module under the fragment scope annotation.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = OrderDetail3Module.class)
public interface OrderDetail3Component {
    void inject(OrderDetail3Activity orderDetailActivity);
}
