/*
 * Dagger factory for Home1PresentImpl: each get() creates a new instance and then runs the stored
 * members injector on it.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Home1PresentImpl_Factory implements Factory<Home1PresentImpl> {
  private final MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector;

  public Home1PresentImpl_Factory(MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector) {
    this.home1PresentImplMembersInjector = home1PresentImplMembersInjector;
  }

  @Override
  public Home1PresentImpl get() {
    // The constructor runs before member injection, so injected members are not set yet inside the
    // constructor.
    return MembersInjectors.injectMembers(home1PresentImplMembersInjector, new Home1PresentImpl());
  }

  public static Factory<Home1PresentImpl> create(
      MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector) {
    return new Home1PresentImpl_Factory(home1PresentImplMembersInjector);
  }
}
