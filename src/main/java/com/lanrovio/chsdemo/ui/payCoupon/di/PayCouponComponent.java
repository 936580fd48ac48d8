package com.lanrovio.chsdemo.ui.payCoupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.payCoupon.PayCounponActivity;

import dagger.Component;

/**
 * demo 注入的Component
 *
 * dependencies = 是Component之间的依赖关系
 * modules = 提供依赖的module
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = PayCouponModule.class)
public interface PayCouponComponent {
    // 要inject的activity
    void inject(PayCounponActivity payCounponActivity);
}
