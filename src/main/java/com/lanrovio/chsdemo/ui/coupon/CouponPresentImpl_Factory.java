/*
 * Supplies CouponPresentImpl instances for injection: each get() builds a new presenter, runs the
 * given members injector on it and returns it.
 */
package com.lanrovio.chsdemo.ui.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponPresentImpl_Factory implements Factory<CouponPresentImpl> {
  private final MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector;

  public CouponPresentImpl_Factory(
      MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector) {
    this.couponPresentImplMembersInjector = couponPresentImplMembersInjector;
  }

  @Override
  public CouponPresentImpl get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        couponPresentImplMembersInjector, new CouponPresentImpl());
  }

  public static Factory<CouponPresentImpl> create(
      MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector) {
    return new CouponPresentImpl_Factory(couponPresentImplMembersInjector);
  }
}
