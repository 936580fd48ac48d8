/*
 * Empty Dagger module: it declares no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsdemo.ui.coupon.di;

import dagger.Module;

@Module
public class CouponModule {
    public CouponModule(){}
}
