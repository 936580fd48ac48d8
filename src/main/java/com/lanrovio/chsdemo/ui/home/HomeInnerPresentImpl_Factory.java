/*
 * Supplies a new presenter on each get by constructing it with its no-argument constructor and
 * passing it through the presenter's members injector.
 */
package com.lanrovio.chsdemo.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeInnerPresentImpl_Factory implements Factory<HomeInnerPresentImpl> {
  private final MembersInjector<HomeInnerPresentImpl> homeInnerPresentImplMembersInjector;

  public HomeInnerPresentImpl_Factory(MembersInjector<HomeInnerPresentImpl> homeInnerPresentImplMembersInjector) {
    this.homeInnerPresentImplMembersInjector = homeInnerPresentImplMembersInjector;
  }

  @Override
  public HomeInnerPresentImpl get() {
    // Runs the injector on the new instance and returns it.
    return MembersInjectors.injectMembers(
        homeInnerPresentImplMembersInjector, new HomeInnerPresentImpl());
  }

  public static Factory<HomeInnerPresentImpl> create(
      MembersInjector<HomeInnerPresentImpl> homeInnerPresentImplMembersInjector) {
    return new HomeInnerPresentImpl_Factory(homeInnerPresentImplMembersInjector);
  }
}
