/*
 * Builds MainPresentImpl instances for dependency injection. Each get call creates a new presenter
 * with its no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresentImpl_Factory implements Factory<MainPresentImpl> {
  private final MembersInjector<MainPresentImpl> mainPresentImplMembersInjector;

  public MainPresentImpl_Factory(MembersInjector<MainPresentImpl> mainPresentImplMembersInjector) {
    this.mainPresentImplMembersInjector = mainPresentImplMembersInjector;
  }

  @Override
  public MainPresentImpl get() {
    // Nothing is cached here, so two get calls return two separate presenters.
    return MembersInjectors.injectMembers(
        mainPresentImplMembersInjector, new MainPresentImpl());
  }

  public static Factory<MainPresentImpl> create(
      MembersInjector<MainPresentImpl> mainPresentImplMembersInjector) {
    return new MainPresentImpl_Factory(mainPresentImplMembersInjector);
  }
}
