/*
 * Supplies PayCouponPresentImpl instances. Each get() constructs a new presenter and runs it
 * through the stored members injector before returning it, so no instance is shared between calls.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayCouponPresentImpl_Factory implements Factory<PayCouponPresentImpl> {
  private final MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector;

  public PayCouponPresentImpl_Factory(
      MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector) {
    this.payCouponPresentImplMembersInjector = payCouponPresentImplMembersInjector;
  }

  @Override
  public PayCouponPresentImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        payCouponPresentImplMembersInjector, new PayCouponPresentImpl());
  }

  public static Factory<PayCouponPresentImpl> create(
      MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector) {
    return new PayCouponPresentImpl_Factory(payCouponPresentImplMembersInjector);
  }
}
