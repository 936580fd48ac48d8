/*
 * Supplies PayResultPresentImpl objects. Every get() constructs a new presenter and runs the given
 * members injector on it before returning it, so callers never share an instance through this
 * factory.
 */
package com.lanrovio.chsdemo.ui.payResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultPresentImpl_Factory implements Factory<PayResultPresentImpl> {
  /**
   * Runs on each new presenter; a no-op injector leaves it as constructed.
   */
  private final MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector;

  public PayResultPresentImpl_Factory(
      MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector) {
    this.payResultPresentImplMembersInjector = payResultPresentImplMembersInjector;
  }

  @Override
  public PayResultPresentImpl get() {
    return MembersInjectors.injectMembers(
        payResultPresentImplMembersInjector, new PayResultPresentImpl());
  }

  public static Factory<PayResultPresentImpl> create(
      MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector) {
    return new PayResultPresentImpl_Factory(payResultPresentImplMembersInjector);
  }
}
