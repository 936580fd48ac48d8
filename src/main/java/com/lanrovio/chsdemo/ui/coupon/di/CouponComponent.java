/*
 * Declares the fragment-scoped Dagger component for the coupon fragment, which depends on
 * YCAppComponent and takes its bindings from CouponModule.
 */
package com.lanrovio.chsdemo.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.coupon.CouponInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponModule.class)
public interface CouponComponent {

    void inject(CouponInnerFragment couponInnerFragment);

}
