/*
 * Declares a Dagger component under YCFragmentScope that takes YCAppComponent as a dependency and
 * exposes a single inject method for CouponProductActivity.
 */
package com.lanrovio.chsdemo.ui.couponProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponProductModule.class)
public interface CouponProductComponent {
    void inject(CouponProductActivity activity);
}
