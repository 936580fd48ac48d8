/*
 * Declares a fragment-scoped component that depends on YCAppComponent, uses OrderListModule, and
 * offers one entry point that fills an OrderInnerFragment's injected members.
 */
package com.lanrovio.chsdemo.ui.order.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.order.OrderInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = OrderListModule.class,
    dependencies = YCAppComponent.class
)
public interface OrderListComponent {

    void inject(OrderInnerFragment orderInnerFragment);

}
