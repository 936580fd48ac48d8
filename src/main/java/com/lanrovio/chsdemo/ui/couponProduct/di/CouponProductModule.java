/*
 * An empty Dagger module that adds no bindings to CouponProductComponent.
 */
package com.lanrovio.chsdemo.ui.couponProduct.di;

import dagger.Module;

@Module
public class CouponProductModule {
}
