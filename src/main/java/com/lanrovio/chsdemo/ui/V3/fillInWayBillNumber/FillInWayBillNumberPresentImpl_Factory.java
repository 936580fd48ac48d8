/*
 * Supplies FillInWayBillNumberPresentImpl instances. Each get() creates a presenter with the
 * no-argument constructor and runs it through the stored members injector before returning it.
 * create() wraps a given injector in a new factory.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FillInWayBillNumberPresentImpl_Factory implements Factory<FillInWayBillNumberPresentImpl> {
  private final MembersInjector<FillInWayBillNumberPresentImpl> fillInWayBillNumberPresentImplMembersInjector;

  public FillInWayBillNumberPresentImpl_Factory(
      MembersInjector<FillInWayBillNumberPresentImpl> fillInWayBillNumberPresentImplMembersInjector ){
    this.fillInWayBillNumberPresentImplMembersInjector = fillInWayBillNumberPresentImplMembersInjector;
  }

  @Override
  public FillInWayBillNumberPresentImpl get() {
    // get() never caches, so every injection receives a new presenter.
    return MembersInjectors.injectMembers(
        fillInWayBillNumberPresentImplMembersInjector, new FillInWayBillNumberPresentImpl());
  }

  public static Factory<FillInWayBillNumberPresentImpl> create(
      MembersInjector<FillInWayBillNumberPresentImpl> fillInWayBillNumberPresentImplMembersInjector) {
    return new FillInWayBillNumberPresentImpl_Factory(fillInWayBillNumberPresentImplMembersInjector);
  }
}
