/*
 * Supplies RefundPresentImpl instances for injection. Each call to get builds a new presenter with
 * the no-argument constructor and passes it through the stored members injector, so callers never
 * share an instance. create is a static shortcut for the constructor.
 */
package com.lanrovio.chsdemo.ui.refund;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefundPresentImpl_Factory implements Factory<RefundPresentImpl> {
  private final MembersInjector<RefundPresentImpl> refundPresentImplMembersInjector;

  public RefundPresentImpl_Factory(MembersInjector<RefundPresentImpl> refundPresentImplMembersInjector) {
    this.refundPresentImplMembersInjector = refundPresentImplMembersInjector;
  }

  @Override
  public RefundPresentImpl get() {
    return MembersInjectors.injectMembers(refundPresentImplMembersInjector, new RefundPresentImpl());
  }

  public static Factory<RefundPresentImpl> create(MembersInjector<RefundPresentImpl> refundPresentImplMembersInjector) {
    return new RefundPresentImpl_Factory(refundPresentImplMembersInjector);
  }
}
