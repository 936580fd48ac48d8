/*
 * Declares the injector for OrderDetailActivity, scoped with YCFragmentScope, which depends on
 * YCAppComponent and lists OrderDetailModule.
 */
package com.lanrovio.chsdemo.ui.orderDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = {OrderDetailModule.class})
public interface OrderDetailComponent {

    void inject(OrderDetailActivity orderDetailActivity);
}
