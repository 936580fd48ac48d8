/*
 * Supplies ApplyHeadPresentImpl instances: each get() builds a presenter with its no-argument
 * constructor and runs the members injector over it before returning it. DaggerApplyHeadComponent
 * obtains this factory through create, passing a no-op injector.
 */
package com.lanrovio.chsdemo.ui.head;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyHeadPresentImpl_Factory implements Factory<ApplyHeadPresentImpl> {
  private final MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector;

  public ApplyHeadPresentImpl_Factory(
      MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector) {
    this.applyHeadPresentImplMembersInjector = applyHeadPresentImplMembersInjector;
  }

  @Override
  public ApplyHeadPresentImpl get() {
    // Nothing is cached here, so every get returns a new presenter.
    return MembersInjectors.injectMembers(
        applyHeadPresentImplMembersInjector, new ApplyHeadPresentImpl());
  }

  public static Factory<ApplyHeadPresentImpl> create(
      MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector) {
    return new ApplyHeadPresentImpl_Factory(applyHeadPresentImplMembersInjector);
  }
}
