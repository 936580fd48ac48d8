/*
 * Builds CouponProductPresentImpl instances for Dagger: create stores a members injector, and
 * every get call makes a new presenter and runs that injector on it.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponProductPresentImpl_Factory
    implements Factory<CouponProductPresentImpl> {
  private final MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector;

  public CouponProductPresentImpl_Factory(
      MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector) {
    this.couponProductPresentImplMembersInjector = couponProductPresentImplMembersInjector;
  }

  @Override
  public CouponProductPresentImpl get() {
    // get keeps no cache, so each request to the provider yields a distinct presenter, and the
    // injector fills any injectable fields before it is returned.
    return MembersInjectors.injectMembers(
        couponProductPresentImplMembersInjector, new CouponProductPresentImpl());
  }

  public static Factory<CouponProductPresentImpl> create(
      MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector) {
    return new CouponProductPresentImpl_Factory(couponProductPresentImplMembersInjector);
  }
}
