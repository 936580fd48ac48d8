/*
 * Builds RefundSelectProductPresentImpl instances for Dagger. Each call to get creates a new
 * presenter with the no-argument constructor and runs the stored members injector on it. No
 * instance is cached or shared between calls.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
  "unchecked",
  "cast",
})
public final class RefundSelectProductPresentImpl_Factory implements Factory<RefundSelectProductPresentImpl> {
  private final MembersInjector<RefundSelectProductPresentImpl> refundSelectProductPresentImplMembersInjector;

  public RefundSelectProductPresentImpl_Factory(
      MembersInjector<RefundSelectProductPresentImpl> refundSelectProductPresentImplMembersInjector) {
    this.refundSelectProductPresentImplMembersInjector = refundSelectProductPresentImplMembersInjector;
  }

  @Override
  public RefundSelectProductPresentImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(refundSelectProductPresentImplMembersInjector, new RefundSelectProductPresentImpl());
  }

  public static Factory<RefundSelectProductPresentImpl> create(
      MembersInjector<RefundSelectProductPresentImpl> refundSelectProductPresentImplMembersInjector) {
    return new RefundSelectProductPresentImpl_Factory(refundSelectProductPresentImplMembersInjector);
  }
}
