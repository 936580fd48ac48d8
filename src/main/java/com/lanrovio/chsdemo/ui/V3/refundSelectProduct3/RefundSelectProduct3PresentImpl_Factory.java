/*
 * Creates RefundSelectProduct3PresentImpl instances for dependency injection. Each get()
 * constructs a new presenter with the no-argument constructor and runs it through the stored
 * members injector before returning it. No instance is cached, so every provider call yields a
 * separate presenter.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
  "unchecked",
  "cast",
})
public final class RefundSelectProduct3PresentImpl_Factory implements Factory<RefundSelectProduct3PresentImpl> {
  private final MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector;

  public RefundSelectProduct3PresentImpl_Factory(
      MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector) {
    this.refundSelectProduct3PresentImplMembersInjector = refundSelectProduct3PresentImplMembersInjector;
  }

  @Override
  public RefundSelectProduct3PresentImpl get() {
    return MembersInjectors.injectMembers(refundSelectProduct3PresentImplMembersInjector, new RefundSelectProduct3PresentImpl());
  }

  // A component uses this static entry point to obtain the factory.
  public static Factory<RefundSelectProduct3PresentImpl> create(
      MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector) {
    return new RefundSelectProduct3PresentImpl_Factory(refundSelectProduct3PresentImplMembersInjector);
  }
}
