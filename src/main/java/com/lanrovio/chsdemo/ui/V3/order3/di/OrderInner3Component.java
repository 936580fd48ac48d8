/*
 * Declares the fragment-scoped component that depends on YCAppComponent and uses
 * OrderInner3Module, with a single method that fills an OrderInner3Fragment.
 */
package com.lanrovio.chsdemo.ui.V3.order3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.order3.OrderInner3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = OrderInner3Module.class)
public interface OrderInner3Component {
    void inject(OrderInner3Fragment orderInnerFragment);  //外部注入
}
