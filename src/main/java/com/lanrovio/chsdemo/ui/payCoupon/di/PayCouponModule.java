package com.lanrovio.chsdemo.ui.payCoupon.di;

import dagger.Module;

/**
 * 注入的module
 */
@Module
public class PayCouponModule {
}
