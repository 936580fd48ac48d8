/*
 * Dagger factory for the home presenter. Each get() call builds a fresh Home3PresentImpl and runs
 * the stored members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Home3PresentImpl_Factory implements Factory<Home3PresentImpl> {
  private final MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector;

  public Home3PresentImpl_Factory(
      MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector) {
    this.home3PresentImplMembersInjector = home3PresentImplMembersInjector;
  }

  /**
   * Returns a new instance on every call, never a shared one. Any scoping has to be applied by the
   * caller.
   */
  @Override
  public Home3PresentImpl get() {
    return MembersInjectors.injectMembers(
        home3PresentImplMembersInjector, new Home3PresentImpl());
  }

  public static Factory<Home3PresentImpl> create(
      MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector) {
    return new Home3PresentImpl_Factory(home3PresentImplMembersInjector);
  }
}
