/*
 * Dagger factory for Mine1PresentImpl. Each get builds a fresh presenter with its no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.V2.mine1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Mine1PresentImpl_Factory implements Factory<Mine1PresentImpl> {
  private final MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector;

  public Mine1PresentImpl_Factory(MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector) {
    this.mine1PresentImplMembersInjector = mine1PresentImplMembersInjector;
  }

  @Override
  public Mine1PresentImpl get() {
    // Nothing is cached, so every call returns a new presenter.
    return MembersInjectors.injectMembers(
        mine1PresentImplMembersInjector, new Mine1PresentImpl());
  }

  public static Factory<Mine1PresentImpl> create(
      MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector) {
    return new Mine1PresentImpl_Factory(mine1PresentImplMembersInjector);
  }
}
