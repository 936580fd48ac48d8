/*
 * Factory that creates a HomePresentImpl through its no-argument constructor and runs the given
 * members injector on it before returning it. Every call to get() builds a new presenter.
 */
package com.lanrovio.chsdemo.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentImpl_Factory implements Factory<HomePresentImpl> {
  private final MembersInjector<HomePresentImpl> homePresentImplMembersInjector;

  public HomePresentImpl_Factory(MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
    this.homePresentImplMembersInjector = homePresentImplMembersInjector;
  }

  @Override
  public HomePresentImpl get() {
    // With the no-op injector that the components pass in, this returns the presenter exactly as
    // the constructor left it.
    return MembersInjectors.injectMembers(
        homePresentImplMembersInjector, new HomePresentImpl());
  }

  public static Factory<HomePresentImpl> create(
      MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
    return new HomePresentImpl_Factory(homePresentImplMembersInjector);
  }
}
